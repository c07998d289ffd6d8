/*
 * Delivers a single OlgDetailNowBean to the view of an OlgDetailNowPresenter: onData unwraps it
 * with getD and calls showOlgDetailNow, and onFail forwards the message to showError.
 */
package app.presenter;

import app.ui.callback.OlgDetailNowView;

import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import com.welriro.www.bean.OlgDetailNowBean;

public final class OlgDetailNowCallBack extends CommonNewCallBack<CommonNewBean<OlgDetailNowBean>> {
    public final OlgDetailNowPresenter presenter;

    @Override
    public void onData(CommonNewBean<OlgDetailNowBean> t) {
        OlgDetailNowView view = presenter.view;
        // Whatever getD returns, including null, is passed on unchanged.
        OlgDetailNowBean d = t.getD();
        view.showOlgDetailNow(d);
    }

    @Override
    public void onFail(String msg) {
        presenter.view.showError(msg);
    }

    public OlgDetailNowCallBack(OlgDetailNowPresenter presenter) {
        this.presenter = presenter;
    }
}
