/*
 * Extends PageLifecycle and hands one DiscountBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.DiscountBean;

public interface DiscountCallback extends PageLifecycle {
    void showDiscount(DiscountBean discountBean);
}
