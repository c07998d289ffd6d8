/*
 * Extends PageLifecycle and passes search text to the implementer as a plain String.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface SearchTextCallback extends PageLifecycle {
    void showSearchText(String text);
}
