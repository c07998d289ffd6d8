package app.presenter;

public final class ModifyNicknamePresenter extends app.base.BasePresenter<app.ui.callback.ProgressCallback> {
    /**
     * Only stores the view; this public field can be replaced later.
     */
    public app.ui.callback.ProgressCallback view;
    
    public ModifyNicknamePresenter(@org.jetbrains.annotations.NotNull()
    app.ui.callback.ProgressCallback modifyNicknameView) {
        super();
        view = modifyNicknameView;
    }
}
