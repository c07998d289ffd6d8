/*
 * Extends PageLifecycle and hands one MsgBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.MsgBean;

public interface MsgCallback extends PageLifecycle {
    void showMsg(MsgBean msgBean);
}
