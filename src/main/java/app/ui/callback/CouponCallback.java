/*
 * Extends PageLifecycle and hands one MyCouponBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.MyCouponBean;

public interface CouponCallback extends PageLifecycle {
    void showCoupon(MyCouponBean myCouponBean);
}
