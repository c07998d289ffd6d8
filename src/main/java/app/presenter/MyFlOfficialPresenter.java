/*
 * Holds the OfficialFlCallback view given at construction in a public field that can be
 * reassigned; this class issues no request itself.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.OfficialFlCallback;
import org.jetbrains.annotations.NotNull;

public final class MyFlOfficialPresenter extends BasePresenter<OfficialFlCallback> {
    public OfficialFlCallback view;
    
    public MyFlOfficialPresenter(@NotNull OfficialFlCallback myFlOfficialView) {
        super();
        view = myFlOfficialView;
    }
}
