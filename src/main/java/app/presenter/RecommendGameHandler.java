/*
 * Keeps the QlHzzsGameView passed to its constructor in a public field that callers may read or
 * replace.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.QlHzzsGameView;

public final class RecommendGameHandler extends BasePresenter<QlHzzsGameView> {
    public QlHzzsGameView view;

    public RecommendGameHandler(QlHzzsGameView recommendGameView) {
        this.view = recommendGameView;
    }
}
