/*
 * Extends PageLifecycle and hands one ServerBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.ServerBean;

public interface ServerCallback extends PageLifecycle {
    void showServer(ServerBean serverBean);
}
