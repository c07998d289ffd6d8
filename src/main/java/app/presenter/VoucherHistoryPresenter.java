/*
 * Holds the VoucherHistoryCallback view; VoucherHistoryResponseHandler reads presenter.view on
 * each answer, so replacing it redirects later pages.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.VoucherHistoryCallback;

public final class VoucherHistoryPresenter extends BasePresenter<VoucherHistoryCallback> {
    public VoucherHistoryCallback view;

    public VoucherHistoryPresenter(VoucherHistoryCallback voucherHistoryView) {
        this.view = voucherHistoryView;
    }
}
