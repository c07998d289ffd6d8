/*
 * Holds the ProgressCallback view given at construction in a public, reassignable field; this
 * class sends no request of its own.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.ProgressCallback;
import org.jetbrains.annotations.NotNull;

public final class ModifyNicknamePresenter extends BasePresenter<ProgressCallback> {
    public ProgressCallback view;
    
    public ModifyNicknamePresenter(@NotNull ProgressCallback modifyNicknameView) {
        super();
        view = modifyNicknameView;
    }
}
