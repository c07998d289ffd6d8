/*
 * Routes a WxPayPresenter request's outcome to its FailureInfoCallback view: failures pass message
 * and code to showWxPayFailure, and a success result is opened through openWxPayWebPage.
 */
package app.presenter;

import app.ui.callback.FailureInfoCallback;
import app.ui.callback.GenericResultCallback;
import org.jetbrains.annotations.NotNull;

public final class PostCallBack implements GenericResultCallback {
    public PostCallBack(WxPayPresenter presenter) {
        this.presenter = presenter;
    }

    public final WxPayPresenter presenter;

    @Override
    public void showResult(@NotNull String msg, @NotNull String code) {
        this.presenter.view.showWxPayFailure(msg, code);
    }

    @Override
    public void onSuccess(Object obj, @NotNull String msg) {
        // Only the result object reaches the view; the msg argument of onSuccess is not used.
        FailureInfoCallback view = this.presenter.view;
        // A null result throws NullPointerException and never reaches openWxPayWebPage; a
        // non-String throws ClassCastException.
        if (obj != null) {
            view.openWxPayWebPage((String) obj);
        } else {
            throw new NullPointerException();
        }
    }
}
