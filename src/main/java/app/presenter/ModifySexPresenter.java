package app.presenter;

public final class ModifySexPresenter extends app.base.BasePresenter<app.ui.callback.NameCallback> {
    /**
     * Its callback reads this public field when results arrive.
     */
    public app.ui.callback.NameCallback view;
    
    public ModifySexPresenter(@org.jetbrains.annotations.NotNull()
    app.ui.callback.NameCallback modifySexView) {
        super();
        view = modifySexView;
    }
}
