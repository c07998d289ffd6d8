/*
 * Holds the CommandListCallback that CommandListCallBack reads when a reply or failure arrives;
 * reassigning the public field redirects later replies.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.CommandListCallback;
import org.jetbrains.annotations.NotNull;

public final class CommandFreshPresenter extends BasePresenter<CommandListCallback> {
    public CommandListCallback view;
    
    public CommandFreshPresenter(@NotNull CommandListCallback commandFreshView) {
        super();
        view = commandFreshView;
    }
}
