/*
 * Extends PageLifecycle and pairs a page number with a raw result String.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface PageLoadCallback extends PageLifecycle {
    void showPage(int page, String result);
}
