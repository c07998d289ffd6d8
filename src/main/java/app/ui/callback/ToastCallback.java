/*
 * Extends PageLifecycle and passes a toast message to the implementer as a String.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface ToastCallback extends PageLifecycle {
    void showToast(String message);
}
