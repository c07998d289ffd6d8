/*
 * Stores the CollectionGlCallback given to the constructor in the public view field that
 * MyCollectionCallBack reads on each result.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.CollectionGlCallback;

public final class MyCollectionPresenter extends BasePresenter<CollectionGlCallback> {
    public CollectionGlCallback view;

    public MyCollectionPresenter(CollectionGlCallback myCollectionView) {
        this.view = myCollectionView;
    }
}
