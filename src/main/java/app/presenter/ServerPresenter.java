/*
 * Stores the ServerCallback view given to its constructor in a public, non-final field.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.ServerCallback;

public final class ServerPresenter extends BasePresenter<ServerCallback> {
    public ServerCallback view;

    public ServerPresenter(ServerCallback serverView) {
        this.view = serverView;
    }
}
