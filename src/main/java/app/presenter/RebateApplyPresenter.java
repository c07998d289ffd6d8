package app.presenter;

public final class RebateApplyPresenter extends app.base.BasePresenter<app.ui.callback.KeyCallback> {
    /**
     * Its callback reads this public field when results arrive.
     */
    public app.ui.callback.KeyCallback view;
    
    public RebateApplyPresenter(@org.jetbrains.annotations.NotNull()
    app.ui.callback.KeyCallback rebateApplyApplyView) {
        super();
        view = rebateApplyApplyView;
    }
}
