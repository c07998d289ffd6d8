/*
 * Extends PageLifecycle and hands one MyFlGameBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.MyFlGameBean;

public interface FlGameCallback extends PageLifecycle {
    void showFlGame(MyFlGameBean flGameBean);
}
