/*
 * Extends PageLifecycle; showTradeRecords receives a single TradeRecordBean, not a list.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.TradeRecordBean;

public interface TradeRecordCallback extends PageLifecycle {
    void showTradeRecords(TradeRecordBean tradeRecordBean);
}
