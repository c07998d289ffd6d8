/*
 * Keeps the GameListDisplayCallback view in a public non-final field that callers may read or
 * replace.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.GameListDisplayCallback;

public final class CarefullyH5Handler extends BasePresenter<GameListDisplayCallback> {
    public GameListDisplayCallback view;

    public CarefullyH5Handler(GameListDisplayCallback h5GameView) {
        this.view = h5GameView;
    }
}
