/*
 * Presenter that only keeps the SaleGameCallback view given to its constructor, with no requests
 * or extra state.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.SaleGameCallback;
import org.jetbrains.annotations.NotNull;

public final class SaleGameListPresenter extends BasePresenter<SaleGameCallback> {
    public SaleGameListPresenter(@NotNull SaleGameCallback saleGameListView) {
        this.view = saleGameListView;
    }

    /**
     * Public and non-final; nothing checks it for null.
     */
    public SaleGameCallback view;
}
