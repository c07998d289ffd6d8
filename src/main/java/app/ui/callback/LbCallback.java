/*
 * Extends PageLifecycle and hands one MyLbBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.MyLbBean;

public interface LbCallback extends PageLifecycle {
    void showMyLb(MyLbBean lbBean);
}
