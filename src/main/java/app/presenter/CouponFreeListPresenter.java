/*
 * Holds the CouponFreeListCallback that CouponFreeListCallBack reads on each reply; assigning a
 * new view to this public field redirects later replies.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.CouponFreeListCallback;
import org.jetbrains.annotations.NotNull;

public final class CouponFreeListPresenter extends BasePresenter<CouponFreeListCallback> {
    public CouponFreeListCallback view;
    
    public CouponFreeListPresenter(@NotNull CouponFreeListCallback couponFreeListView) {
        super();
        view = couponFreeListView;
    }
}
