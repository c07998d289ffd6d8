/*
 * Keeps the GoodClassCallback passed to the constructor in the public, reassignable view field; no
 * requests are made here.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.GoodClassCallback;

public final class ClassificationGoodPresenter extends BasePresenter<GoodClassCallback> {
    public GoodClassCallback view;

    public ClassificationGoodPresenter(GoodClassCallback classificationGoodView) {
        this.view = classificationGoodView;
    }
}
