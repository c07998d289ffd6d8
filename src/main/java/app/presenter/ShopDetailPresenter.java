/*
 * Requests one listing's detail, sending the listing id with the logged-in user's uid. The
 * answer's D object, or the failure text, goes to the page the presenter holds.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.ShopDetailView;
import network.request.HttpRequest;

import com.welriro.www.base.AppApplication;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import com.welriro.www.bean.ShopDetailBean;

public final class ShopDetailPresenter extends BasePresenter<ShopDetailView> {
    public ShopDetailView view;

    public ShopDetailPresenter(ShopDetailView shopDetailView) {
        this.view = shopDetailView;
    }

    /**
     * Loads the listing's detail by the listing id; uid is the logged-in user, whose collection the
     * answer's collected flag reflects.
     */
    public final void loadDetail(String tid) {
        HttpRequest request = new HttpRequest("/cdcloud/transaction/details");
        request.put("tid", tid);
        // The uid is read from AppApplication when the request is built, so the user logged in at
        // that moment is the one sent.
        request.put("uid", AppApplication.uid);
        request.execute(new CommonNewCallBack<CommonNewBean<ShopDetailBean>>() {

            @Override
            public void onData(CommonNewBean<ShopDetailBean> t) {
                // D is one detail object, passed on as received.
                view.showShopDetail(t.getD());
            }

            @Override
            public void onFail(String msg) {
                view.showError(msg);
            }
        });
    }
}
