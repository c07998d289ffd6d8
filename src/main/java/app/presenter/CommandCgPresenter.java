/*
 * Presenter that holds the GameRecommendCallback view which CommandCgListCallBack reads when a
 * recommended-game list arrives.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.GameRecommendCallback;
import org.jetbrains.annotations.NotNull;

public final class CommandCgPresenter extends BasePresenter<GameRecommendCallback> {
    public CommandCgPresenter(@NotNull GameRecommendCallback commandCgView) {
        this.view = commandCgView;
    }

    /**
     * Public and mutable; callbacks read it at delivery time.
     */
    public GameRecommendCallback view;
}
