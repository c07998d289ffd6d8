/*
 * Extends PageLifecycle and hands one OlgDetailBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.OlgDetailBean;

public interface OlgDetailCallback extends PageLifecycle {
    void showOlgDetail(OlgDetailBean olgDetailBean);
}
