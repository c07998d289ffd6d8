/*
 * Extends PageLifecycle and hands one CouponFreeListBean, a single object rather than a list, to
 * the implementer.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.CouponFreeListBean;

public interface CouponFreeListCallback extends PageLifecycle {
    void showCouponFreeList(CouponFreeListBean couponFreeListBean);
}
