package app.presenter;

import app.ui.callback.NumberCallback;

import com.welriro.www.bean.CommonBean;
import com.welriro.www.bean.CommonCallBack;

/**
 * A claimed gift hands the answer's B message to showGiftClaimed; a refusal goes to showError.
 */
public final class GiftClaimCallback extends CommonCallBack<CommonBean<Object>> {
    public final GiftClaimRequest request;

    @Override
    public void onData(CommonBean<Object> t) {
        NumberCallback view = request.view;
        String message = t.getB();
        view.showGiftClaimed(message);
    }

    @Override
    public void onFail(String msg) {
        request.view.showError(msg);
    }

    public GiftClaimCallback(GiftClaimRequest request) {
        this.request = request;
    }
}
