package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.CopyCallback;
import org.jetbrains.annotations.NotNull;

/**
 * Presenter that holds the CopyCallback view which PhoneBindingCallBack reports results to.
 */
public final class PhoneBindingPresenter extends BasePresenter<CopyCallback> {
    public PhoneBindingPresenter(@NotNull CopyCallback phoneBindingView) {
        this.view = phoneBindingView;
    }

    /**
     * Public and mutable; the callback reads it when a result arrives.
     */
    public CopyCallback view;
}
