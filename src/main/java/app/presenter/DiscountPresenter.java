package app.presenter;

public final class DiscountPresenter extends app.base.BasePresenter<app.ui.callback.DiscountCallback> {
    /**
     * Its callback reads this public field when results arrive.
     */
    public app.ui.callback.DiscountCallback view;
    
    public DiscountPresenter(@org.jetbrains.annotations.NotNull()
    app.ui.callback.DiscountCallback discountView) {
        super();
        view = discountView;
    }
}
