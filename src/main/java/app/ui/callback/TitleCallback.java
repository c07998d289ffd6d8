/*
 * Extends PageLifecycle and passes a title to the implementer as a plain String.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface TitleCallback extends PageLifecycle {
    void showTitle(String title);
}
