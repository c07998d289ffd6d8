/*
 * Extends PageLifecycle and passes an id to the implementer as a plain String.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface IdCallback extends PageLifecycle {
    void showId(String id);
}
