/*
 * Routes a CouponFreeListPresenter reply to its view. The getD payload of a successful
 * CommonNewBean goes to showCouponFreeList, and a failure message goes to showError.
 */
package app.presenter;

import app.ui.callback.CouponFreeListCallback;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import com.welriro.www.bean.CouponFreeListBean;
import org.jetbrains.annotations.NotNull;

public final class CouponFreeListCallBack extends CommonNewCallBack<CommonNewBean<CouponFreeListBean>> {
    
    /**
     * Because owner.view is read on each call, the view current at reply time gets the result.
     */
    public final CouponFreeListPresenter owner;
    
    @Override
    public void onData(@NotNull CommonNewBean<CouponFreeListBean> t) {
        CouponFreeListCallback view = owner.view;
        CouponFreeListBean data = t.getD();
        view.showCouponFreeList(data);
    }
    
    @Override
    public void onFail(@NotNull String msg) {
        owner.view.showError(msg);
    }
    
    public CouponFreeListCallBack(@NotNull CouponFreeListPresenter owner) {
        super();
        this.owner = owner;
    }
}
