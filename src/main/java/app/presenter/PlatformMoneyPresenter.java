/*
 * Looks up a user's platform balance. It builds a JSON body holding the username and posts it
 * through Base64Http.postHttpNew, asking for a PlatformMoneyBean. The parsed bean goes to the
 * view's showPlatformMoney, and a failure's text goes to showError with its code dropped.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.GenericResultCallback;
import app.ui.callback.PlatformMoneyCallback;
import com.welriro.www.bean.PlatformMoneyBean;
import com.welriro.www.utils.Base64Http;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatformMoneyPresenter extends BasePresenter<PlatformMoneyCallback> {
    /**
     * Read by the anonymous callback when the response arrives, so it must still be set then.
     */
    public PlatformMoneyCallback view;

    public PlatformMoneyPresenter(PlatformMoneyCallback platformMoneyView) {
        this.view = platformMoneyView;
    }

    public void fetchPlatformMoney(String username) {
        // If building the JSON body throws JSONException, the stack trace is printed and neither
        // view method is called, so the view gets no result for that request.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("username", username);
            // The body is the JSON text, for example {"username":"alice"} for username "alice".
            Base64Http.postHttpNew("http://box.example/cdcloud/user/get_money", jsonObject.toString(), PlatformMoneyBean.class, new GenericResultCallback<PlatformMoneyBean>() {
                @Override
                public void onSuccess(PlatformMoneyBean bean, String msg) {
                    PlatformMoneyPresenter.this.view.showPlatformMoney(bean);
                }

                @Override
                public void showResult(String result, String code) {
                    PlatformMoneyPresenter.this.view.showError(result);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
