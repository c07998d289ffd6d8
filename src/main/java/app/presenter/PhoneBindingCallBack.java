/*
 * Maps a phone-binding result onto the PhoneBindingPresenter's CopyCallback view. A failure shows
 * its message through showError and drops the code; a success shows the message through showCopied
 * and ignores the result object.
 */
package app.presenter;

import app.ui.callback.GenericResultCallback;
import org.jetbrains.annotations.NotNull;

public final class PhoneBindingCallBack implements GenericResultCallback<Object> {
    public PhoneBindingCallBack(PhoneBindingPresenter presenter) {
        this.presenter = presenter;
    }

    public final PhoneBindingPresenter presenter;

    @Override
    public void showResult(@NotNull String msg, @NotNull String code) {
        this.presenter.view.showError(msg);
    }

    @Override
    public void onSuccess(Object obj, @NotNull String msg) {
        this.presenter.view.showCopied(msg);
    }
}
