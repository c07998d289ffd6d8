/*
 * Keeps the RecycleRecordCallback passed to the constructor in the public view field; this
 * presenter issues no requests itself.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.RecycleRecordCallback;

public final class RecycleRecordPresenter extends BasePresenter<RecycleRecordCallback> {
    public RecycleRecordCallback view;

    public RecycleRecordPresenter(RecycleRecordCallback recycleRecordView) {
        this.view = recycleRecordView;
    }
}
