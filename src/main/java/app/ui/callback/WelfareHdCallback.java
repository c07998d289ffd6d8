/*
 * Extends PageLifecycle and hands one GameDetailWelfareHdBean to the implementing page for
 * display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.GameDetailWelfareHdBean;

public interface WelfareHdCallback extends PageLifecycle {
    void showWelfareHd(GameDetailWelfareHdBean gameDetailWelfareHd);
}
