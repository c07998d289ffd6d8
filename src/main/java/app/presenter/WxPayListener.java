/*
 * Connects a String GenericResultCallback to the FailureInfoCallback view of a WxPayPresenter. A
 * failure passes both msg and code to showWxPayFailure, and a success passes the data string to
 * openWxPayPage.
 */
package app.presenter;

import app.ui.callback.FailureInfoCallback;
import app.ui.callback.GenericResultCallback;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WxPayListener implements GenericResultCallback<String> {
    
    /**
     * The view is read through this owner on each call, not stored here.
     */
    public final WxPayPresenter owner;
    
    @Override
    public void showResult(@NotNull String msg, @NotNull String code) {
        owner.view.showWxPayFailure(msg, code);
    }
    
    @Override
    public void onSuccess(@Nullable String data, @NotNull String msg) {
        // The msg argument of a success is not forwarded; only data reaches the view.
        FailureInfoCallback view = owner.view;
        // A null data throws before the view is touched, so openWxPayPage never sees null.
        if (data == null) {
            throw new NullPointerException();
        }
        view.openWxPayPage(data);
    }
    
    public WxPayListener(@NotNull WxPayPresenter owner) {
        super();
        this.owner = owner;
    }
}
