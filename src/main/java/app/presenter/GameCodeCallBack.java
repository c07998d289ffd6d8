/*
 * Routes a GamePresenter request's outcome to its InputCallback view. A failure passes its message
 * and code to showAlipayFailure, and a success result is cast to String and passed to
 * payAlipayOrder.
 */
package app.presenter;

import app.ui.callback.GenericResultCallback;
import app.ui.callback.InputCallback;
import org.jetbrains.annotations.NotNull;

/**
 * GamePresenter result handler. Success text is the order the view pays with Alipay.
 */
public final class GameCodeCallBack implements GenericResultCallback {
    public GameCodeCallBack(GamePresenter presenter) {
        this.presenter = presenter;
    }

    public final GamePresenter presenter;

    @Override
    public void showResult(@NotNull String msg, @NotNull String code) {
        this.presenter.view.showAlipayFailure(msg, code);
    }

    @Override
    public void onSuccess(Object obj, @NotNull String msg) {
        InputCallback view = this.presenter.view;
        // A null result throws NullPointerException before any view method runs, and a non-String
        // result throws ClassCastException at the cast; the msg argument is unused.
        if (obj != null) {
            view.payAlipayOrder((String) obj);
        } else {
            throw new NullPointerException();
        }
    }
}
