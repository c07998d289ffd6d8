/*
 * Keeps the SpecialCardCallback passed to the constructor in the public view field that
 * SpecialCardListCallBack reads on every result.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.SpecialCardCallback;

public final class SpecialCardListPresenter extends BasePresenter<SpecialCardCallback> {
    public SpecialCardCallback view;

    public SpecialCardListPresenter(SpecialCardCallback specialCardListView) {
        this.view = specialCardListView;
    }
}
