package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.CaptchaCallback;
import network.request.HttpRequest;

import com.welriro.www.bean.CommonBean;
import com.welriro.www.bean.CommonCallBack;

public final class CollectPresenter extends BasePresenter<CaptchaCallback> {
    public CaptchaCallback view;

    public CollectPresenter(CaptchaCallback collectView) {
        this.view = collectView;
    }

    /**
     * Collects or uncollects item tid of the given type for the user; the answer's message goes to
     * showCaptcha, a failure to showError.
     */
    public final void collect(String uid, String type, String tid) {
        HttpRequest request = new HttpRequest("/cdcloud/collect/collect");
        request.put("uid", uid);
        request.put("type", type);
        request.put("tid", tid);
        request.execute(new CommonCallBack<CommonBean<Object>>() {

            @Override
            public void onData(CommonBean<Object> t) {
                view.showCaptcha(t.getB());
            }

            @Override
            public void onFail(String msg) {
                view.showError(msg);
            }
        });
    }
}
