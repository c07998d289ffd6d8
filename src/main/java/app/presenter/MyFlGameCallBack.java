/*
 * Passes the MyFlGameBean from a MyFlGamePresenter request to the view's showFlGame, or the
 * failure message to showError.
 */
package app.presenter;

import app.ui.callback.FlGameCallback;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import com.welriro.www.bean.MyFlGameBean;
import org.jetbrains.annotations.NotNull;

public final class MyFlGameCallBack extends CommonNewCallBack<CommonNewBean<MyFlGameBean>> {
    @Override
    public void onData(@NotNull CommonNewBean<MyFlGameBean> t) {
        FlGameCallback view = this.presenter.view;
        // The view is fetched through the presenter at delivery time, and the bean is passed on
        // without a null check.
        MyFlGameBean d = t.getD();
        view.showFlGame(d);
    }

    @Override
    public void onFail(@NotNull String msg) {
        this.presenter.view.showError(msg);
    }

    public MyFlGameCallBack(MyFlGamePresenter presenter) {
        this.presenter = presenter;
    }

    public final MyFlGamePresenter presenter;
}
