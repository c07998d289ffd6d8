/*
 * Requests the listings recommended alongside one listing, and hands the answer's D list, or the
 * failure text, to the page the presenter holds.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.ShopCommandCallback;
import network.request.HttpRequest;

import com.welriro.www.bean.CommonListNewBean;
import com.welriro.www.bean.CommonListNewCallBack;
import com.welriro.www.bean.ShopCommandBean;

public final class ShopCommandPresenter extends BasePresenter<ShopCommandCallback> {
    public ShopCommandCallback view;

    public ShopCommandPresenter(ShopCommandCallback shopCommandView) {
        this.view = shopCommandView;
    }

    /**
     * Loads the other listings shown under the listing tid.
     */
    public final void loadData(String tid) {
        HttpRequest request = new HttpRequest("/cdcloud/transaction/recommend");
        // Only the listing id is sent; no user field is added here.
        request.put("tid", tid);
        request.execute(new CommonListNewCallBack<CommonListNewBean<ShopCommandBean>>() {

            @Override
            public void onData(CommonListNewBean<ShopCommandBean> t) {
                // The view field is read when the answer arrives, so a page that replaced it in
                // the meantime gets the list.
                view.showShopCommands(t.getD());
            }

            @Override
            public void onFail(String msg) {
                view.showError(msg);
            }
        });
    }
}
