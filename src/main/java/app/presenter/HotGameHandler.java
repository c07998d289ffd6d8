package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.H5GameView;

public final class HotGameHandler extends BasePresenter<H5GameView> {
    /**
     * Callbacks read this field when a response arrives, so replacing it redirects results.
     */
    public H5GameView view;

    public HotGameHandler(H5GameView hotGameView) {
        this.view = hotGameView;
    }
}
