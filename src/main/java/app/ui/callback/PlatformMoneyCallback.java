/*
 * Extends PageLifecycle and hands one PlatformMoneyBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.PlatformMoneyBean;

public interface PlatformMoneyCallback extends PageLifecycle {
    void showPlatformMoney(PlatformMoneyBean platformMoneyBean);
}
