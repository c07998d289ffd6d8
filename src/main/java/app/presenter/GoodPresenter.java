package app.presenter;

public final class GoodPresenter extends app.base.BasePresenter<app.ui.callback.GoodCallback> {
    /**
     * Only stores the view; this public field can be replaced later.
     */
    public app.ui.callback.GoodCallback view;
    
    public GoodPresenter(@org.jetbrains.annotations.NotNull()
    app.ui.callback.GoodCallback goodView) {
        super();
        view = goodView;
    }
}
