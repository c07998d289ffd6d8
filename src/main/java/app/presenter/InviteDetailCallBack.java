/*
 * Sends an InviteDetailPresenter reply to its view. The getD payload of a successful CommonNewBean
 * goes to showInviteDetail, and a failure message goes to showError.
 */
package app.presenter;

import app.ui.callback.InviteDetailCallback;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import com.welriro.www.bean.InviteDetailBean;
import org.jetbrains.annotations.NotNull;

public final class InviteDetailCallBack extends CommonNewCallBack<CommonNewBean<InviteDetailBean>> {
    
    /**
     * The view is read from this owner on each callback, so replacing owner.view redirects results
     * that arrive afterwards.
     */
    public final InviteDetailPresenter owner;
    
    @Override
    public void onData(@NotNull CommonNewBean<InviteDetailBean> t) {
        InviteDetailCallback view = owner.view;
        InviteDetailBean data = t.getD();
        view.showInviteDetail(data);
    }
    
    @Override
    public void onFail(@NotNull String msg) {
        owner.view.showError(msg);
    }
    
    public InviteDetailCallBack(@NotNull InviteDetailPresenter owner) {
        super();
        this.owner = owner;
    }
}
