package app.presenter;

public final class PwdModifyPresenter extends app.base.BasePresenter<app.ui.callback.ImageUrlCallback> {
    /**
     * Its listener reads this public field when a result arrives.
     */
    public app.ui.callback.ImageUrlCallback view;
    
    public PwdModifyPresenter(@org.jetbrains.annotations.NotNull()
    app.ui.callback.ImageUrlCallback pwdModifyView) {
        super();
        view = pwdModifyView;
    }
}
