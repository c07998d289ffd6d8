/*
 * Extends PageLifecycle and hands one PayTypeBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.PayTypeBean;

public interface PayTypeCallback extends PageLifecycle {
    void showPayTypes(PayTypeBean payTypeBean);
}
