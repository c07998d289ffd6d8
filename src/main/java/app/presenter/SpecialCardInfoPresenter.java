/*
 * Requests a user's special card information and routes the result to the SpecialCardInfoView
 * given at construction. loadUserInfo sends the username under the key u and executes the request
 * with an anonymous callback.
 */
package app.presenter;

import app.base.BasePresenter;
import network.request.HttpRequest;

import app.ui.callback.SpecialCardInfoView;

import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import com.welriro.www.bean.SpecialCardInfoBean;

public final class SpecialCardInfoPresenter extends BasePresenter<SpecialCardInfoView> {
    public SpecialCardInfoView view;

    public SpecialCardInfoPresenter(SpecialCardInfoView specialCardInfoView) {
        this.view = specialCardInfoView;
    }

    public final void loadUserInfo(String username) {
        HttpRequest request = new HttpRequest("/cdcloud/moneysavingcard/shq_user_info");
        request.put("u", username);
        // On success the callback hands the SpecialCardInfoBean from getD to showSpecialCardInfo,
        // and on failure it passes the message to showError, reading the view field at that
        // moment.
        request.execute(new CommonNewCallBack<CommonNewBean<SpecialCardInfoBean>>() {

            @Override
            public void onData(CommonNewBean<SpecialCardInfoBean> t) {
                view.showSpecialCardInfo(t.getD());
            }

            @Override
            public void onFail(String msg) {
                view.showError(msg);
            }
        });
    }
}
