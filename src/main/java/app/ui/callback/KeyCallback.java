/*
 * Extends PageLifecycle and passes a key to the implementer as a plain String.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface KeyCallback extends PageLifecycle {
    void showKey(String key);
}
