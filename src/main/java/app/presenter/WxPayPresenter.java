/*
 * Holds the FailureInfoCallback that WxPayListener reads on each result; reassigning this public
 * field redirects later results.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.FailureInfoCallback;
import org.jetbrains.annotations.NotNull;

public final class WxPayPresenter extends BasePresenter<FailureInfoCallback> {
    public FailureInfoCallback view;
    
    public WxPayPresenter(@NotNull FailureInfoCallback wxPayView) {
        super();
        view = wxPayView;
    }
}
