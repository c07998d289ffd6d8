/*
 * Extends PageLifecycle and hands one VipBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.VipBean;

public interface VipCallback extends PageLifecycle {
    void showVip(VipBean vipBean);
}
