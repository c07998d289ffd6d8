/*
 * Extends PageLifecycle and hands one MyFlGameDetailBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.MyFlGameDetailBean;

public interface FlGameDetailCallback extends PageLifecycle {
    void showFlGameDetail(MyFlGameDetailBean flGameDetailBean);
}
