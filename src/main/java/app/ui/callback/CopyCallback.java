/*
 * Extends PageLifecycle and passes a message String to report that a copy happened.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface CopyCallback extends PageLifecycle {
    void showCopied(String message);
}
