/*
 * Sends a ServerPresenter reply to its ServerCallback view. The getD payload of a successful
 * CommonNewBean goes to showServer, and a failure message goes to showError.
 */
package app.presenter;

import app.ui.callback.ServerCallback;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import com.welriro.www.bean.ServerBean;
import org.jetbrains.annotations.NotNull;

public final class ServerCallBack extends CommonNewCallBack<CommonNewBean<ServerBean>> {
    
    /**
     * owner.view is read on each call, so the view current at reply time gets the result.
     */
    public final ServerPresenter owner;
    
    @Override
    public void onData(@NotNull CommonNewBean<ServerBean> t) {
        ServerCallback view = owner.view;
        ServerBean data = t.getD();
        view.showServer(data);
    }
    
    @Override
    public void onFail(@NotNull String msg) {
        owner.view.showError(msg);
    }
    
    public ServerCallBack(@NotNull ServerPresenter owner) {
        super();
        this.owner = owner;
    }
}
