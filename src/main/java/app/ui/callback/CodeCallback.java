/*
 * Extends PageLifecycle; showCode takes one String whose parameter is named is_bind.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface CodeCallback extends PageLifecycle {
    void showCode(String is_bind);
}
