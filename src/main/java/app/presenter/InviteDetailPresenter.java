package app.presenter;

public final class InviteDetailPresenter extends app.base.BasePresenter<app.ui.callback.InviteDetailCallback> {
    /**
     * Its callback reads this public field when results arrive.
     */
    public app.ui.callback.InviteDetailCallback view;
    
    public InviteDetailPresenter(@org.jetbrains.annotations.NotNull()
    app.ui.callback.InviteDetailCallback inviteDetailView) {
        super();
        view = inviteDetailView;
    }
}
