/*
 * Stores the VoucherMyCallback given to the constructor in a public, reassignable view field; no
 * requests are made here.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.VoucherMyCallback;

public final class VoucherMyPresenter extends BasePresenter<VoucherMyCallback> {
    public VoucherMyCallback view;

    public VoucherMyPresenter(VoucherMyCallback voucherMyView) {
        this.view = voucherMyView;
    }
}
