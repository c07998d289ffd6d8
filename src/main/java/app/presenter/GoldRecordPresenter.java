/*
 * Presenter that only holds the GoldRecordCallback view given to its constructor, with no requests
 * or logic.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.GoldRecordCallback;
import org.jetbrains.annotations.NotNull;

public final class GoldRecordPresenter extends BasePresenter<GoldRecordCallback> {
    public GoldRecordPresenter(@NotNull GoldRecordCallback goldRecordView) {
        this.view = goldRecordView;
    }

    /**
     * Public and non-final; nothing checks it for null.
     */
    public GoldRecordCallback view;
}
