/*
 * Routes a MsgPresenter reply to its view. The getD payload of a successful CommonNewBean goes to
 * showMsg, and a failure message goes to showError.
 */
package app.presenter;

import app.ui.callback.MsgCallback;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import com.welriro.www.bean.MsgBean;
import org.jetbrains.annotations.NotNull;

public final class MsgCallBack extends CommonNewCallBack<CommonNewBean<MsgBean>> {
    
    /**
     * owner.view is read on every call, so a view swapped in later receives later replies.
     */
    public final MsgPresenter owner;
    
    @Override
    public void onData(@NotNull CommonNewBean<MsgBean> t) {
        MsgCallback view = owner.view;
        MsgBean data = t.getD();
        view.showMsg(data);
    }
    
    @Override
    public void onFail(@NotNull String msg) {
        owner.view.showError(msg);
    }
    
    public MsgCallBack(@NotNull MsgPresenter owner) {
        super();
        this.owner = owner;
    }
}
