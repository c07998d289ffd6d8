/*
 * Holds the KeyCallback that RebateApplyCallBack reads on each reply; reassigning this public
 * field redirects later replies.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.KeyCallback;
import org.jetbrains.annotations.NotNull;

public final class RebateApplyPresenter extends BasePresenter<KeyCallback> {
    public KeyCallback view;
    
    public RebateApplyPresenter(@NotNull KeyCallback rebateApplyView) {
        super();
        view = rebateApplyView;
    }
}
