/*
 * Holds the GameListCallback view handed to its constructor in a public field that callers can
 * replace.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.GameListCallback;

public final class NewGameLogoHandler extends BasePresenter<GameListCallback> {
    public GameListCallback view;

    public NewGameLogoHandler(GameListCallback newGameView) {
        this.view = newGameView;
    }
}
