/*
 * Holds the ImageUrlCallback that PwdModifyListener reads on each result; reassigning this public
 * field redirects later results.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.ImageUrlCallback;
import org.jetbrains.annotations.NotNull;

public final class PwdModifyPresenter extends BasePresenter<ImageUrlCallback> {
    public ImageUrlCallback view;
    
    public PwdModifyPresenter(@NotNull ImageUrlCallback pwdModifyView) {
        super();
        view = pwdModifyView;
    }
}
