package app.presenter;

import app.ui.callback.GenericResultCallback;
import app.ui.callback.InputCallback;
import org.jetbrains.annotations.NotNull;

/**
 * GamePresenter result handler. Success text is shown as an input hint.
 */
public final class GameNameCallBack implements GenericResultCallback {
    public GameNameCallBack(GamePresenter presenter) {
        this.presenter = presenter;
    }

    public final GamePresenter presenter;

    @Override
    public void showResult(@NotNull String msg, @NotNull String code) {
        this.presenter.view.showConfirm(msg, code);
    }

    @Override
    public void onSuccess(Object obj, @NotNull String msg) {
        InputCallback view = this.presenter.view;
        // Null results throw NullPointerException, and non-String results throw
        // ClassCastException.
        if (obj != null) {
            view.showHint((String) obj);
        } else {
            throw new NullPointerException();
        }
    }
}
