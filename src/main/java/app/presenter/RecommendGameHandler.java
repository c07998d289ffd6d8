package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.ZxsjGameView;

public final class RecommendGameHandler extends BasePresenter<ZxsjGameView> {
    /**
     * Callbacks read this field when a response arrives, so replacing it redirects results.
     */
    public ZxsjGameView view;

    public RecommendGameHandler(ZxsjGameView recommendGameView) {
        this.view = recommendGameView;
    }
}
