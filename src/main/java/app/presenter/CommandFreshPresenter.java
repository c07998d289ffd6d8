package app.presenter;

public final class CommandFreshPresenter extends app.base.BasePresenter<app.ui.callback.CommandListCallback> {
    /**
     * CommandListCallBack reads this public field when results arrive.
     */
    public app.ui.callback.CommandListCallback view;
    
    public CommandFreshPresenter(@org.jetbrains.annotations.NotNull()
    app.ui.callback.CommandListCallback commandFreshView) {
        super();
        view = commandFreshView;
    }
}
