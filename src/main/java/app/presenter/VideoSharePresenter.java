package app.presenter;

public final class VideoSharePresenter extends app.base.BasePresenter<app.ui.callback.AccountNameCallback> {
    /**
     * Its callback reads this public field when results arrive.
     */
    public app.ui.callback.AccountNameCallback view;
    
    public VideoSharePresenter(@org.jetbrains.annotations.NotNull()
    app.ui.callback.AccountNameCallback videoShareView) {
        super();
        view = videoShareView;
    }
}
