package app.presenter;

public final class WxPayPresenter extends app.base.BasePresenter<app.ui.callback.FailureInfoCallback> {
    /**
     * Its listener reads this public field when a result arrives.
     */
    public app.ui.callback.FailureInfoCallback view;
    
    public WxPayPresenter(@org.jetbrains.annotations.NotNull()
    app.ui.callback.FailureInfoCallback wxPayView) {
        super();
        view = wxPayView;
    }
}
