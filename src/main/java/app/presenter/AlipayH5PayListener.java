/*
 * Passes each result for an Alipay H5 payment to the GamePresenter's view, reading presenter.view
 * anew on each call, so a replaced view gets later results.
 */
package app.presenter;

import app.ui.callback.InputCallback;

/**
 * Failures go to showAlipayFailure with msg and code; success goes to openAlipayPage.
 */
public final class AlipayH5PayListener implements app.ui.callback.GenericResultCallback<java.lang.String> {
    
    public final GamePresenter presenter;
    
    @Override
    public void showResult(@org.jetbrains.annotations.NotNull()
    java.lang.String msg, @org.jetbrains.annotations.NotNull()
    java.lang.String code) {
        presenter.view.showAlipayFailure(msg, code);
    }
    
    @Override
    public void onSuccess(@org.jetbrains.annotations.Nullable()
    java.lang.String data, @org.jetbrains.annotations.NotNull()
    java.lang.String msg) {
        InputCallback view = presenter.view;
        // data is declared nullable, yet null never reaches openAlipayPage: it throws
        // NullPointerException here instead, while msg goes unused on success.
        if (data == null) {
            throw new NullPointerException();
        }
        view.openAlipayPage(data);
    }
    
    public AlipayH5PayListener(@org.jetbrains.annotations.NotNull()
    GamePresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
