/*
 * Forwards an InviteInfoPresenter reply to its view. Unlike the CommonNewBean callbacks, this one
 * extends CommonCallBack and takes the payload from a CommonBean with getC before calling
 * showInviteInfo. Failures go to showError.
 */
package app.presenter;

import app.ui.callback.InviteInfoCallback;
import com.welriro.www.bean.CommonBean;
import com.welriro.www.bean.CommonCallBack;
import com.welriro.www.bean.InviteInfoBean;
import org.jetbrains.annotations.NotNull;

public final class InviteInfoCallBack extends CommonCallBack<CommonBean<InviteInfoBean>> {
    
    /**
     * The view is read through this owner at call time.
     */
    public final InviteInfoPresenter owner;
    
    @Override
    public void onData(@NotNull CommonBean<InviteInfoBean> t) {
        InviteInfoCallback view = owner.view;
        InviteInfoBean data = t.getC();
        view.showInviteInfo(data);
    }
    
    @Override
    public void onFail(@NotNull String msg) {
        owner.view.showError(msg);
    }
    
    public InviteInfoCallBack(@NotNull InviteInfoPresenter owner) {
        super();
        this.owner = owner;
    }
}
