package app.presenter;

import app.ui.callback.FailureInfoCallback;
import app.ui.callback.GenericResultCallback;
import org.jetbrains.annotations.NotNull;

/**
 * WxPayPresenter result handler that shows a successful result as a summary.
 */
public final class PostTitleCallBack implements GenericResultCallback {
    public PostTitleCallBack(WxPayPresenter presenter) {
        this.presenter = presenter;
    }

    public final WxPayPresenter presenter;

    @Override
    public void showResult(@NotNull String msg, @NotNull String code) {
        this.presenter.view.showFailureConfirm(msg, code);
    }

    @Override
    public void onSuccess(Object obj, @NotNull String msg) {
        FailureInfoCallback view = this.presenter.view;
        // A null result throws NullPointerException instead of reaching showSummary.
        if (obj != null) {
            view.showSummary((String) obj);
        } else {
            throw new NullPointerException();
        }
    }
}
