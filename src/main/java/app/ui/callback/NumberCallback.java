/*
 * Extends PageLifecycle; its only method, showGiftClaimed, takes a message String.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface NumberCallback extends PageLifecycle {
    void showGiftClaimed(String message);
}
