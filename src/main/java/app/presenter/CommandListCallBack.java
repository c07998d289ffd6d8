/*
 * Routes a command list reply from a CommonListNewBean to the CommandFreshPresenter's view. onData
 * passes the List read with getD unchanged to showCommandList, and onFail passes the failure
 * message to showError.
 */
package app.presenter;

import app.ui.callback.CommandListCallback;
import com.welriro.www.bean.CommandListBean;
import com.welriro.www.bean.CommonListNewBean;
import com.welriro.www.bean.CommonListNewCallBack;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class CommandListCallBack extends CommonListNewCallBack<CommonListNewBean<CommandListBean>> {
    
    /**
     * The view is read through this presenter when the callback runs, not captured at
     * construction.
     */
    public final CommandFreshPresenter owner;
    
    @Override
    public void onData(@NotNull CommonListNewBean<CommandListBean> t) {
        CommandListCallback view = owner.view;
        List<CommandListBean> commands = t.getD();
        view.showCommandList(commands);
    }
    
    @Override
    public void onFail(@NotNull String msg) {
        owner.view.showError(msg);
    }
    
    public CommandListCallBack(@NotNull CommandFreshPresenter owner) {
        super();
        this.owner = owner;
    }
}
