package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.GameSearchCallback;

public final class OpenServerHandler extends BasePresenter<GameSearchCallback> {
    /**
     * Callbacks read this field when a response arrives, so replacing it redirects results.
     */
    public GameSearchCallback view;

    public OpenServerHandler(GameSearchCallback openServerView) {
        this.view = openServerView;
    }
}
