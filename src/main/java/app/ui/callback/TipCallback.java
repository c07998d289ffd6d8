/*
 * Extends PageLifecycle and passes a tip to the implementer as a plain String.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface TipCallback extends PageLifecycle {
    void showTip(String tip);
}
