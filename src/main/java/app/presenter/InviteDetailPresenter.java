/*
 * Holds the InviteDetailCallback that InviteDetailCallBack reads on each reply; reassigning this
 * public field redirects later replies to the new view.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.InviteDetailCallback;
import org.jetbrains.annotations.NotNull;

public final class InviteDetailPresenter extends BasePresenter<InviteDetailCallback> {
    public InviteDetailCallback view;
    
    public InviteDetailPresenter(@NotNull InviteDetailCallback inviteDetailView) {
        super();
        view = inviteDetailView;
    }
}
