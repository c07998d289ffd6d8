/*
 * Extends PageLifecycle and hands a single AccountTradeListBean, not a list, to the implementer.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.AccountTradeListBean;

public interface AccountTradeListCallback extends PageLifecycle {
    void showAccountTrades(AccountTradeListBean accountTrades);
}
