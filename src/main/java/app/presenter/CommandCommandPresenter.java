package app.presenter;

public final class CommandCommandPresenter extends app.base.BasePresenter<app.ui.callback.CommandCallback> {
    /**
     * Its callback reads this public field when results arrive, not earlier.
     */
    public app.ui.callback.CommandCallback view;
    
    public CommandCommandPresenter(@org.jetbrains.annotations.NotNull()
    app.ui.callback.CommandCallback commandCommandView) {
        super();
        view = commandCommandView;
    }
}
