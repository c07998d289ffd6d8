package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface NumberCallback extends PageLifecycle {
    /**
     * The number is typed as String, so callers must parse it themselves.
     */
    void showNumber(String number);
}
