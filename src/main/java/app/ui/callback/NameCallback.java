/*
 * Extends PageLifecycle; showName takes one String whose parameter is named id.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface NameCallback extends PageLifecycle {
    void showName(String id);
}
