/*
 * Extends PageLifecycle and hands one ServerQQBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.ServerQQBean;

public interface ServerQqCallback extends PageLifecycle {
    void showServerQq(ServerQQBean serverQQBean);
}
