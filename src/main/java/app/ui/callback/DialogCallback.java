/*
 * Extends PageLifecycle and passes the message for a dialog as a plain String.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface DialogCallback extends PageLifecycle {
    void showDialog(String message);
}
