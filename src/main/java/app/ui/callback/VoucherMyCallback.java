/*
 * Extends PageLifecycle and hands one VoucherMyBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.VoucherMyBean;

public interface VoucherMyCallback extends PageLifecycle {
    void showMyVouchers(VoucherMyBean voucherMyBean);
}
