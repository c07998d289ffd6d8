/*
 * Keeps the LuckyUserListView given to the constructor in the public view field that
 * LuckyUserListCallBack reads.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.LuckyUserListView;

public final class LuckyUserListPresenter extends BasePresenter<LuckyUserListView> {
    public LuckyUserListView view;

    public LuckyUserListPresenter(LuckyUserListView luckyUserListView) {
        this.view = luckyUserListView;
    }
}
