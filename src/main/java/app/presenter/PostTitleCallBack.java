package app.presenter;

import app.ui.callback.FailureInfoCallback;
import app.ui.callback.GenericResultCallback;
import org.jetbrains.annotations.NotNull;

/**
 * WxPayPresenter result handler that opens a successful result as the WeChat pay page.
 */
public final class PostTitleCallBack implements GenericResultCallback {
    public PostTitleCallBack(WxPayPresenter presenter) {
        this.presenter = presenter;
    }

    public final WxPayPresenter presenter;

    @Override
    public void showResult(@NotNull String msg, @NotNull String code) {
        this.presenter.view.showWxPayFailure(msg, code);
    }

    @Override
    public void onSuccess(Object obj, @NotNull String msg) {
        FailureInfoCallback view = this.presenter.view;
        // A null result throws NullPointerException instead of reaching openWxPayPage.
        if (obj != null) {
            view.openWxPayPage((String) obj);
        } else {
            throw new NullPointerException();
        }
    }
}
