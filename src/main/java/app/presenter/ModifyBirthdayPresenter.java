/*
 * Presenter that holds the ToastCallback which ModifyBirthdayCallBack reads to show the
 * birthday-change result.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.ToastCallback;
import org.jetbrains.annotations.NotNull;

public final class ModifyBirthdayPresenter extends BasePresenter<ToastCallback> {
    public ModifyBirthdayPresenter(@NotNull ToastCallback modifyBirthdayView) {
        this.view = modifyBirthdayView;
    }

    /**
     * Public and mutable; the callback reads it when a response arrives.
     */
    public ToastCallback view;
}
