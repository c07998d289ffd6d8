/*
 * Holds the CommandCallback that CommandCommandCallBack reads on each reply; reassigning this
 * public field redirects later replies.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.CommandCallback;
import org.jetbrains.annotations.NotNull;

public final class CommandCommandPresenter extends BasePresenter<CommandCallback> {
    public CommandCallback view;
    
    public CommandCommandPresenter(@NotNull CommandCallback commandCommandView) {
        super();
        view = commandCommandView;
    }
}
