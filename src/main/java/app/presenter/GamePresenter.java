/*
 * Holds the InputCallback view; both Alipay pay listeners read presenter.view at each answer they
 * receive.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.InputCallback;

public final class GamePresenter extends BasePresenter<InputCallback> {
    public InputCallback view;

    public GamePresenter(InputCallback gameView) {
        this.view = gameView;
    }
}
