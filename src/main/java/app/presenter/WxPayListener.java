package app.presenter;

import app.ui.callback.FailureInfoCallback;

/**
 * Failure forwards msg and code; success forwards data only, msg unused.
 */
public final class WxPayListener implements app.ui.callback.GenericResultCallback<java.lang.String> {
    
    public final WxPayPresenter owner;
    
    @Override
    public void showResult(@org.jetbrains.annotations.NotNull()
    java.lang.String msg, @org.jetbrains.annotations.NotNull()
    java.lang.String code) {
        owner.view.showFailureConfirm(msg, code);
    }
    
    @Override
    public void onSuccess(@org.jetbrains.annotations.Nullable()
    java.lang.String data, @org.jetbrains.annotations.NotNull()
    java.lang.String msg) {
        FailureInfoCallback view = owner.view;
        // A null data throws before the view is touched, so showSummary never sees null.
        if (data == null) {
            throw new NullPointerException();
        }
        view.showSummary(data);
    }
    
    public WxPayListener(@org.jetbrains.annotations.NotNull()
    WxPayPresenter owner) {
        super();
        this.owner = owner;
    }
}
