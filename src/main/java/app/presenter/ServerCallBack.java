package app.presenter;

import app.ui.callback.ServerCallback;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import com.welriro.www.bean.ServerBean;

/**
 * Passes the getD value to showServer; owner.view is read per call, so replacing it redirects
 * results still pending.
 */
public final class ServerCallBack extends CommonNewCallBack<CommonNewBean<ServerBean>> {
    
    public final ServerPresenter owner;
    
    @Override
    public void onData(@org.jetbrains.annotations.NotNull()
    com.welriro.www.bean.CommonNewBean<com.welriro.www.bean.ServerBean> t) {
        ServerCallback view = owner.view;
        ServerBean data = t.getD();
        view.showServer(data);
    }
    
    @Override
    public void onFail(@org.jetbrains.annotations.NotNull()
    java.lang.String msg) {
        // Failures carry only the message.
        owner.view.showError(msg);
    }
    
    public ServerCallBack(@org.jetbrains.annotations.NotNull()
    ServerPresenter owner) {
        super();
        this.owner = owner;
    }
}
