/*
 * Delivers a list of GoodHeadBean results to the GoodPresenter's GoodCallback via showGoodHeads;
 * failures go to showError. It shares that view with GoodDetailCallBack.
 */
package app.presenter;

import app.ui.callback.GoodCallback;
import com.welriro.www.bean.CommonListNewBean;
import com.welriro.www.bean.CommonListNewCallBack;
import com.welriro.www.bean.GoodHeadBean;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class GoodListCallBack extends CommonListNewCallBack<CommonListNewBean<GoodHeadBean>> {
    @Override
    public void onData(@NotNull CommonListNewBean<GoodHeadBean> t) {
        GoodCallback view = this.presenter.view;
        // The list is handed over as returned, without copying or a null check, so an empty list
        // reaches the view unchanged.
        List<GoodHeadBean> d = t.getD();
        view.showGoodHeads(d);
    }

    @Override
    public void onFail(@NotNull String msg) {
        this.presenter.view.showError(msg);
    }

    public GoodListCallBack(GoodPresenter presenter) {
        this.presenter = presenter;
    }

    public final GoodPresenter presenter;
}
