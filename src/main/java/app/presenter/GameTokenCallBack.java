/*
 * Routes a GamePresenter request's outcome to its InputCallback view: a failure passes message and
 * code to showAlipayFailure, and a success result is cast to String for openAlipayPage.
 */
package app.presenter;

import app.ui.callback.GenericResultCallback;
import app.ui.callback.InputCallback;
import org.jetbrains.annotations.NotNull;

/**
 * GamePresenter result handler. Success text is the Alipay page the view opens.
 */
public final class GameTokenCallBack implements GenericResultCallback {
    public GameTokenCallBack(GamePresenter presenter) {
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
        // A null result throws NullPointerException before the view is called; a non-String throws
        // ClassCastException at the cast, and msg is ignored.
        if (obj != null) {
            view.openAlipayPage((String) obj);
        } else {
            throw new NullPointerException();
        }
    }
}
