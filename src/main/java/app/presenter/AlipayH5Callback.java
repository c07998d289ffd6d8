package app.presenter;

import app.ui.callback.InputCallback;

/**
 * Failures go to showConfirm with msg and code; success hands the pay link to showWarning.
 */
public final class AlipayH5Callback implements app.ui.callback.GenericResultCallback<java.lang.String> {

    public final GamePresenter presenter;

    @Override
    public void showResult(java.lang.String msg, java.lang.String code) {
        presenter.view.showConfirm(msg, code);
    }

    @Override
    public void onSuccess(java.lang.String data, java.lang.String msg) {
        InputCallback view = presenter.view;
        // Null data throws before any view call; msg is unused on success.
        if (data == null) {
            throw new NullPointerException();
        }
        view.showWarning(data);
    }

    public AlipayH5Callback(GamePresenter presenter) {
        this.presenter = presenter;
    }
}
