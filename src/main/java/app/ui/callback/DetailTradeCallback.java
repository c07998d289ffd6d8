/*
 * Extends PageLifecycle and hands one GameDetailTradeBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.GameDetailTradeBean;

public interface DetailTradeCallback extends PageLifecycle {
    void showDetailTrade(GameDetailTradeBean gameDetailTrade);
}
