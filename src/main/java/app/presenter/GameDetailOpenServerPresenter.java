/*
 * Keeps the OpenServerCallback passed to the constructor in the public view field; nothing else is
 * done with it here.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.OpenServerCallback;

public final class GameDetailOpenServerPresenter extends BasePresenter<OpenServerCallback> {
    public OpenServerCallback view;

    public GameDetailOpenServerPresenter(OpenServerCallback gameDetailOpenServerView) {
        this.view = gameDetailOpenServerView;
    }
}
