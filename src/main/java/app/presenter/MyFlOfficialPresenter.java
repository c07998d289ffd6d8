package app.presenter;

public final class MyFlOfficialPresenter extends app.base.BasePresenter<app.ui.callback.OfficialFlCallback> {
    /**
     * Only stores the view; this public field can be replaced later.
     */
    public app.ui.callback.OfficialFlCallback view;
    
    public MyFlOfficialPresenter(@org.jetbrains.annotations.NotNull()
    app.ui.callback.OfficialFlCallback myFlOfficialView) {
        super();
        view = myFlOfficialView;
    }
}
