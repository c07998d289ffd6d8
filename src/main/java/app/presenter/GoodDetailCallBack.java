/*
 * Delivers a single-good detail response to the GoodPresenter's GoodCallback via showGood, or the
 * failure text via showError.
 */
package app.presenter;

import app.ui.callback.GoodCallback;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import com.welriro.www.bean.GoodBean;
import org.jetbrains.annotations.NotNull;

public final class GoodDetailCallBack extends CommonNewCallBack<CommonNewBean<GoodBean>> {
    @Override
    public void onData(@NotNull CommonNewBean<GoodBean> t) {
        // The view is looked up through the presenter when the response arrives, so it reflects
        // any view assigned after construction; the bean is passed on without a null check.
        GoodCallback view = this.presenter.view;
        GoodBean d = t.getD();
        view.showGood(d);
    }

    @Override
    public void onFail(@NotNull String msg) {
        this.presenter.view.showError(msg);
    }

    public GoodDetailCallBack(GoodPresenter presenter) {
        this.presenter = presenter;
    }

    public final GoodPresenter presenter;
}
