package app.presenter;

import app.ui.callback.CommandCallback;
import com.welriro.www.bean.CommandCommandBean;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;

/**
 * Forwards each response to the owner's view, read at call time, so reassigning owner.view
 * redirects results still pending.
 */
public final class CommandCommandCallBack extends CommonNewCallBack<CommonNewBean<CommandCommandBean>> {
    
    public final CommandCommandPresenter owner;
    
    @Override
    public void onData(@org.jetbrains.annotations.NotNull()
    com.welriro.www.bean.CommonNewBean<com.welriro.www.bean.CommandCommandBean> t) {
        CommandCallback view = owner.view;
        CommandCommandBean data = t.getD();
        view.showCommand(data);
    }
    
    @Override
    public void onFail(@org.jetbrains.annotations.NotNull()
    java.lang.String msg) {
        // Failures reach the view only as a message.
        owner.view.showError(msg);
    }
    
    public CommandCommandCallBack(@org.jetbrains.annotations.NotNull()
    CommandCommandPresenter owner) {
        super();
        this.owner = owner;
    }
}
