/*
 * Connects a CommandCommandPresenter's view to the network callback. onData hands the
 * CommonNewBean payload read with getD to showCommand, and onFail passes only the failure message
 * to showError.
 */
package app.presenter;

import app.ui.callback.CommandCallback;
import com.welriro.www.bean.CommandCommandBean;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import org.jetbrains.annotations.NotNull;

public final class CommandCommandCallBack extends CommonNewCallBack<CommonNewBean<CommandCommandBean>> {
    
    /**
     * The view is looked up through this owner on each call, so a view assigned to owner.view
     * later receives the later replies.
     */
    public final CommandCommandPresenter owner;
    
    @Override
    public void onData(@NotNull CommonNewBean<CommandCommandBean> t) {
        CommandCallback view = owner.view;
        CommandCommandBean data = t.getD();
        view.showCommand(data);
    }
    
    @Override
    public void onFail(@NotNull String msg) {
        owner.view.showError(msg);
    }
    
    public CommandCommandCallBack(@NotNull CommandCommandPresenter owner) {
        super();
        this.owner = owner;
    }
}
