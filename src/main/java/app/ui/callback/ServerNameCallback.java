/*
 * Extends PageLifecycle and passes a server name to the implementer as a String.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface ServerNameCallback extends PageLifecycle {
    void showServerName(String name);
}
