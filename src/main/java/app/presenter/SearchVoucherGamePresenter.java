/*
 * Holds the SearchVoucherCallback that SearchVoucherGameCallBack reads on each reply; reassigning
 * this public field redirects later replies to the new view.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.SearchVoucherCallback;
import org.jetbrains.annotations.NotNull;

public final class SearchVoucherGamePresenter extends BasePresenter<SearchVoucherCallback> {
    public SearchVoucherCallback view;
    
    public SearchVoucherGamePresenter(@NotNull SearchVoucherCallback searchVoucherGameView) {
        super();
        view = searchVoucherGameView;
    }
}
