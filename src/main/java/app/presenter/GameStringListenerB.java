package app.presenter;

import app.ui.callback.InputCallback;
import app.ui.callback.GenericResultCallback;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Failures go to showConfirm with msg and code; success goes to showHint.
 */
public final class GameStringListenerB implements GenericResultCallback<String> {
    
    public final GamePresenter presenter;
    
    @Override
    public void showResult(@NotNull String msg, @NotNull String code) {
        presenter.view.showConfirm(msg, code);
    }
    
    @Override
    public void onSuccess(@Nullable String data, @NotNull String msg) {
        InputCallback view = presenter.view;
        // Null data throws before any view call; msg is unused on success.
        if (data == null) {
            throw new NullPointerException();
        }
        view.showHint(data);
    }
    
    public GameStringListenerB(@NotNull GamePresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
