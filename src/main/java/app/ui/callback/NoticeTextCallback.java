/*
 * Extends PageLifecycle; showNoticeText passes notice text as a plain String.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface NoticeTextCallback extends PageLifecycle {
    void showNoticeText(String notice);
}
