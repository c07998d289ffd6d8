package app.presenter;

public final class CouponFreeListPresenter extends app.base.BasePresenter<app.ui.callback.CouponFreeListCallback> {
    /**
     * Its callback reads this public field when results arrive, not at construction.
     */
    public app.ui.callback.CouponFreeListCallback view;
    
    public CouponFreeListPresenter(@org.jetbrains.annotations.NotNull()
    app.ui.callback.CouponFreeListCallback couponFreeListView) {
        super();
        view = couponFreeListView;
    }
}
