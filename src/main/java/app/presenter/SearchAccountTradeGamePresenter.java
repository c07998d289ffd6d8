/*
 * Presenter that holds the SearchTradeGameCallback view which SearchAccountTradeGameCallBack
 * delivers trade-game search results to.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.SearchTradeGameCallback;
import org.jetbrains.annotations.NotNull;

public final class SearchAccountTradeGamePresenter extends BasePresenter<SearchTradeGameCallback> {
    public SearchAccountTradeGamePresenter(@NotNull SearchTradeGameCallback searchAccountTradeGameView) {
        this.view = searchAccountTradeGameView;
    }

    /**
     * Public and mutable; the callback reads it at delivery time.
     */
    public SearchTradeGameCallback view;
}
