/*
 * Delivers a SpecialCardListBean response to the SpecialCardCallback held by a
 * SpecialCardListPresenter: onData unwraps it with getD and calls showSpecialCards, and onFail
 * forwards the message to showError.
 */
package app.presenter;

import app.ui.callback.SpecialCardCallback;

import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import com.welriro.www.bean.SpecialCardListBean;

public final class SpecialCardListCallBack extends CommonNewCallBack<CommonNewBean<SpecialCardListBean>> {
    public final SpecialCardListPresenter presenter;

    @Override
    public void onData(CommonNewBean<SpecialCardListBean> t) {
        // Although its name suggests a list, the bean arrives as a single object wrapped in
        // CommonNewBean, not through the list callback type.
        SpecialCardCallback view = presenter.view;
        SpecialCardListBean d = t.getD();
        view.showSpecialCards(d);
    }

    @Override
    public void onFail(String msg) {
        presenter.view.showError(msg);
    }

    public SpecialCardListCallBack(SpecialCardListPresenter presenter) {
        this.presenter = presenter;
    }
}
