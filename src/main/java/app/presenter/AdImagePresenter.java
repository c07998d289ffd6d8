/*
 * Presenter that only stores the AdImageCallback view it is constructed with, adding no requests
 * or other methods.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.AdImageCallback;
import org.jetbrains.annotations.NotNull;

public final class AdImagePresenter extends BasePresenter<AdImageCallback> {
    public AdImagePresenter(@NotNull AdImageCallback adImageView) {
        this.view = adImageView;
    }

    /**
     * Public and non-final, so other code can read or replace the view.
     */
    public AdImageCallback view;
}
