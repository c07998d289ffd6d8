/*
 * Extends PageLifecycle and passes a notice to the implementer as a plain String.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface NoticeCallback extends PageLifecycle {
    void showNotice(String notice);
}
