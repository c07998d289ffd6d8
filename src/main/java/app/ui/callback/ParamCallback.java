/*
 * Extends PageLifecycle and passes a parameter to the implementer as a plain String.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface ParamCallback extends PageLifecycle {
    void showParam(String param);
}
