/*
 * Extends PageLifecycle and passes a progress message to the implementer as a String.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface ProgressCallback extends PageLifecycle {
    void showProgress(String message);
}
