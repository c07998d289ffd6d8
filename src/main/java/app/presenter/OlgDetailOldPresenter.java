/*
 * Stores the OlgDetailOldCallback view given to its constructor in a public field open to later
 * replacement.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.OlgDetailOldCallback;

public final class OlgDetailOldPresenter extends BasePresenter<OlgDetailOldCallback> {
    public OlgDetailOldCallback view;

    public OlgDetailOldPresenter(OlgDetailOldCallback olgDetailOldView) {
        this.view = olgDetailOldView;
    }
}
