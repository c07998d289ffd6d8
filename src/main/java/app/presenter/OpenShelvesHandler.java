package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.GameFavoriteCallback;

public final class OpenShelvesHandler extends BasePresenter<GameFavoriteCallback> {
    /**
     * Callbacks read this field when a response arrives, so replacing it redirects results.
     */
    public GameFavoriteCallback view;

    public OpenShelvesHandler(GameFavoriteCallback openShelvesView) {
        this.view = openShelvesView;
    }
}
