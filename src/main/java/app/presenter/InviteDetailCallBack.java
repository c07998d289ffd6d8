package app.presenter;

import app.ui.callback.InviteDetailCallback;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import com.welriro.www.bean.InviteDetailBean;

/**
 * Forwards the getD value to showInviteDetail; owner.view is read per call, so replacing it
 * redirects results still pending.
 */
public final class InviteDetailCallBack extends CommonNewCallBack<CommonNewBean<InviteDetailBean>> {
    
    public final InviteDetailPresenter owner;
    
    @Override
    public void onData(@org.jetbrains.annotations.NotNull()
    com.welriro.www.bean.CommonNewBean<com.welriro.www.bean.InviteDetailBean> t) {
        InviteDetailCallback view = owner.view;
        InviteDetailBean data = t.getD();
        view.showInviteDetail(data);
    }
    
    @Override
    public void onFail(@org.jetbrains.annotations.NotNull()
    java.lang.String msg) {
        // Only the message reaches the view on failure.
        owner.view.showError(msg);
    }
    
    public InviteDetailCallBack(@org.jetbrains.annotations.NotNull()
    InviteDetailPresenter owner) {
        super();
        this.owner = owner;
    }
}
