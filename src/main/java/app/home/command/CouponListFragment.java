/*
 * Subclasses choose the state through type, which is sent with the username to my_coupon. The
 * reply is parsed as one MyCouponBean, and its lists become the rows.
 */
package app.home.command;

import com.welriro.www.base.AppApplication;
import com.welriro.www.bean.MyCouponBean;

import app.ui.callback.CouponCallback;
import network.callback.RequestCallback;
import network.request.HttpRequest;

/**
 * The logged-in user's coupons of one state: name and amount, then expiry time.
 */
public abstract class CouponListFragment extends RecordListFragment<MyCouponBean.ListsDTO> implements CouponCallback {

    /** The state asked for: "1" unused, "2" expired. */
    public abstract String type();

    @Override
    public void load() {
        // The username and type are the request's only parameters.
        new HttpRequest("/cdcloud/user/my_coupon").put("username", AppApplication.username).put("type", type())
                .execute(MyCouponBean.class, new RequestCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // The cast holds because MyCouponBean.class was given as the reply type.
                        showCoupon((MyCouponBean) data);
                    }

                    @Override
                    public void onFail(int code, String errMsg) {
                        showError(errMsg);
                    }
                });
    }

    @Override
    public void showCoupon(MyCouponBean myCouponBean) {
        // Only the lists field becomes rows.
        showRows(myCouponBean.getLists());
    }

    @Override
    public String titleOf(MyCouponBean.ListsDTO item) {
        // Two spaces separate name and amount, so name A with money 20 gives "A  ￥20".
        return item.getName() + "  ￥" + item.getMoney();
    }

    @Override
    public String infoOf(MyCouponBean.ListsDTO item) {
        // The time is shown as the bean gives it, after the expiry prefix.
        return "有效期至 " + item.getTime();
    }
}
