/*
 * Turns a response into a URL for the UrlCallback held by a RecycleShPresenter: onData reads the
 * string from getB and passes it to showUrl, and onFail forwards the message to showError.
 */
package app.presenter;

import app.ui.callback.UrlCallback;

import com.welriro.www.bean.CommonBean;
import com.welriro.www.bean.CommonCallBack;

public final class RecycleShCallBack extends CommonCallBack<CommonBean<Object>> {
    public final RecycleShPresenter presenter;

    @Override
    public void onData(CommonBean<Object> t) {
        UrlCallback view = presenter.view;
        String b = t.getB();
        view.showUrl(b);
    }

    @Override
    public void onFail(String msg) {
        presenter.view.showError(msg);
    }

    public RecycleShCallBack(RecycleShPresenter presenter) {
        this.presenter = presenter;
    }
}
