package app.presenter;

/**
 * Both outcomes go to the owner's view; success ignores data and shows only msg.
 */
public final class PwdModifyListener implements app.ui.callback.GenericResultCallback<java.lang.Object> {
    
    public final PwdModifyPresenter owner;
    
    @Override
    public void showResult(@org.jetbrains.annotations.NotNull()
    java.lang.String msg, @org.jetbrains.annotations.NotNull()
    java.lang.String code) {
        // code is dropped; only msg reaches showError.
        owner.view.showError(msg);
    }
    
    @Override
    public void onSuccess(@org.jetbrains.annotations.Nullable()
    java.lang.Object data, @org.jetbrains.annotations.NotNull()
    java.lang.String msg) {
        owner.view.showImageUrl(msg);
    }
    
    public PwdModifyListener(@org.jetbrains.annotations.NotNull()
    PwdModifyPresenter owner) {
        super();
        this.owner = owner;
    }
}
