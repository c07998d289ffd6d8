package app.presenter;

import app.ui.callback.GenericResultCallback;
import org.jetbrains.annotations.NotNull;

/**
 * WxPayPresenter result handler that opens a successful result as the WeChat pay page.
 */
public final class PostStatusCallBack implements GenericResultCallback {
    public PostStatusCallBack(WxPayPresenter presenter) {
        this.presenter = presenter;
    }

    public final WxPayPresenter presenter;

    @Override
    public void showResult(@NotNull String msg, @NotNull String code) {
        this.presenter.view.showWxPayFailure(msg, code);
    }

    @Override
    public void onSuccess(Object obj, @NotNull String msg) {
        // A null obj is passed on as null, and a non-String throws ClassCastException.
        this.presenter.view.openWxPayPage((String) obj);
    }
}
