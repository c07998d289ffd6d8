/*
 * Passes the MyFlOfficialBean from a MyFlOfficialPresenter request to the view's showOfficialFl,
 * or the failure message to showError.
 */
package app.presenter;

import app.ui.callback.OfficialFlCallback;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import com.welriro.www.bean.MyFlOfficialBean;
import org.jetbrains.annotations.NotNull;

public final class MyFlOfficialCallBack extends CommonNewCallBack<CommonNewBean<MyFlOfficialBean>> {
    @Override
    public void onData(@NotNull CommonNewBean<MyFlOfficialBean> t) {
        OfficialFlCallback view = this.presenter.view;
        // The view is looked up through the presenter when the response arrives, so a replaced
        // view gets the result; the bean goes on without a null check.
        MyFlOfficialBean d = t.getD();
        view.showOfficialFl(d);
    }

    @Override
    public void onFail(@NotNull String msg) {
        this.presenter.view.showError(msg);
    }

    public MyFlOfficialCallBack(MyFlOfficialPresenter presenter) {
        this.presenter = presenter;
    }

    public final MyFlOfficialPresenter presenter;
}
