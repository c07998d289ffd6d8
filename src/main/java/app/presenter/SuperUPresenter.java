/*
 * Fetches the pay-type setup from a fixed path with no parameters and hands the answer to the
 * view. The callback reads the view field when the answer comes, so the view must still be set
 * then. Failures go to showError with the callback's message.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.PayTypeCallback;
import network.request.HttpRequest;

import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import com.welriro.www.bean.PayTypeBean;

public final class SuperUPresenter extends BasePresenter<PayTypeCallback> {
    public PayTypeCallback view;

    public SuperUPresenter(PayTypeCallback payTypeView) {
        this.view = payTypeView;
    }

    /**
     * Loads which channel each pay method uses.
     */
    public final void load() {
        HttpRequest request = new HttpRequest("/cdcloud/Vippay/pay_type");
        request.execute(new CommonNewCallBack<CommonNewBean<PayTypeBean>>() {

            @Override
            public void onData(CommonNewBean<PayTypeBean> t) {
                view.showPayTypes(t.getD());
            }

            @Override
            public void onFail(String msg) {
                view.showError(msg);
            }
        });
    }
}
