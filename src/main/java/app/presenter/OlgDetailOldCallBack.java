/*
 * Sends an OlgDetailOldBean response to the OlgDetailOldCallback held by an OlgDetailOldPresenter:
 * onData unwraps it with getD and calls showOlgDetailOld, and onFail passes the message to
 * showError.
 */
package app.presenter;

import app.ui.callback.OlgDetailOldCallback;

import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import com.welriro.www.bean.OlgDetailOldBean;

public final class OlgDetailOldCallBack extends CommonNewCallBack<CommonNewBean<OlgDetailOldBean>> {
    public final OlgDetailOldPresenter presenter;

    @Override
    public void onData(CommonNewBean<OlgDetailOldBean> t) {
        OlgDetailOldCallback view = presenter.view;
        OlgDetailOldBean d = t.getD();
        view.showOlgDetailOld(d);
    }

    @Override
    public void onFail(String msg) {
        presenter.view.showError(msg);
    }

    /**
     * The presenter reference is final but its view field is not, so the target view can change
     * after construction.
     */
    public OlgDetailOldCallBack(OlgDetailOldPresenter presenter) {
        this.presenter = presenter;
    }
}
