package app.presenter;

public final class SearchVoucherGamePresenter extends app.base.BasePresenter<app.ui.callback.SearchVoucherCallback> {
    /**
     * Its callback reads this public field when results arrive, not at construction.
     */
    public app.ui.callback.SearchVoucherCallback view;
    
    public SearchVoucherGamePresenter(@org.jetbrains.annotations.NotNull()
    app.ui.callback.SearchVoucherCallback searchVoucherGameView) {
        super();
        view = searchVoucherGameView;
    }
}
