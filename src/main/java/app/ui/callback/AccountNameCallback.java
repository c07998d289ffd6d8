/*
 * Extends PageLifecycle and passes an account name to the implementer as a plain String.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface AccountNameCallback extends PageLifecycle {
    void showAccountName(String accountName);
}
