/*
 * Extends PageLifecycle and hands one VoucherHistoryBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.VoucherHistoryBean;

public interface VoucherHistoryCallback extends PageLifecycle {
    void showVoucherHistory(VoucherHistoryBean voucherHistoryBean);
}
