/*
 * Extends PageLifecycle and hands one MakeMoneyTryBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.MakeMoneyTryBean;

public interface MakeMoneyTryCallback extends PageLifecycle {
    void showMakeMoneyTry(MakeMoneyTryBean makeMoneyTryBean);
}
