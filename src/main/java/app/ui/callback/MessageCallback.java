/*
 * Extends PageLifecycle and passes a message to the implementer as a plain String.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface MessageCallback extends PageLifecycle {
    void showMessage(String message);
}
