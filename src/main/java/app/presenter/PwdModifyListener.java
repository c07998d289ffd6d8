/*
 * Delivers the result of a GenericResultCallback with an Object payload to the
 * PwdModifyPresenter's ImageUrlCallback view.
 */
package app.presenter;

import app.ui.callback.GenericResultCallback;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PwdModifyListener implements GenericResultCallback<Object> {
    
    public final PwdModifyPresenter owner;
    
    @Override
    public void showResult(@NotNull String msg, @NotNull String code) {
        // Only msg reaches the view; the code argument is dropped.
        owner.view.showError(msg);
    }
    
    @Override
    public void onSuccess(@Nullable Object data, @NotNull String msg) {
        // showImageUrl gets the success message string, not data. Data may be null and is never
        // read.
        owner.view.showImageUrl(msg);
    }
    
    public PwdModifyListener(@NotNull PwdModifyPresenter owner) {
        super();
        this.owner = owner;
    }
}
