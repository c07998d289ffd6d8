/*
 * Adapts GenericResultCallback results for the GetCodeCallback held by a WelfareLbGetPresenter:
 * showResult reports the message through showError, and onSuccess casts the result to
 * WelfareLbGetCodeBean before passing it and the message to showGetCode.
 */
package app.presenter;

import app.ui.callback.GenericResultCallback;
import app.ui.callback.GetCodeCallback;

import com.welriro.www.bean.WelfareLbGetCodeBean;

public final class WelfareLbGetCodeCallBack implements GenericResultCallback {
    public final WelfareLbGetPresenter presenter;

    @Override
    public void showResult(String msg, String code) {
        presenter.view.showError(msg);
    }

    @Override
    public void onSuccess(Object o, String msg) {
        // A result of any other type throws ClassCastException here, and a null result throws
        // NullPointerException below before the view is called.
        WelfareLbGetCodeBean bean = (WelfareLbGetCodeBean) o;
        GetCodeCallback view = presenter.view;
        if (bean == null) {
            throw new NullPointerException();
        }
        view.showGetCode(bean, msg);
    }

    public WelfareLbGetCodeCallBack(WelfareLbGetPresenter presenter) {
        this.presenter = presenter;
    }
}
