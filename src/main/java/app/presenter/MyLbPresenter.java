package app.presenter;

public final class MyLbPresenter extends app.base.BasePresenter<app.ui.callback.LbCallback> {
    /**
     * Its callback reads this public field when results arrive.
     */
    public app.ui.callback.LbCallback view;
    
    public MyLbPresenter(@org.jetbrains.annotations.NotNull()
    app.ui.callback.LbCallback myLbView) {
        super();
        view = myLbView;
    }
}
