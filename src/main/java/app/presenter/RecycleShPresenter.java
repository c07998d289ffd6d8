/*
 * Stores the UrlCallback given to the constructor in the public view field that RecycleShCallBack
 * reads.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.UrlCallback;

public final class RecycleShPresenter extends BasePresenter<UrlCallback> {
    public UrlCallback view;

    public RecycleShPresenter(UrlCallback recycleShView) {
        this.view = recycleShView;
    }
}
