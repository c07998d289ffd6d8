/*
 * Holds the NewlyShelvedGamesCallback view it reports to in a public field, set by the constructor
 * and reassignable.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.NewlyShelvedGamesCallback;

public final class OpenShelvesHandler extends BasePresenter<NewlyShelvedGamesCallback> {
    public NewlyShelvedGamesCallback view;

    public OpenShelvesHandler(NewlyShelvedGamesCallback openShelvesView) {
        this.view = openShelvesView;
    }
}
