/*
 * Extends PageLifecycle and passes an error message to the implementer as a plain String.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface ErrorCallback extends PageLifecycle {
    void showError(String errorMessage);
}
