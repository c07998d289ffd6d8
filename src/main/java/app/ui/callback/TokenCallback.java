/*
 * Extends PageLifecycle and passes a token to the implementer as a plain String.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface TokenCallback extends PageLifecycle {
    void showToken(String token);
}
