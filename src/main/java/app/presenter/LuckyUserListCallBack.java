/*
 * Passes a lucky-user list response to the view of a LuckyUserListPresenter: onData unwraps the
 * LuckyUserListBean list with getD and calls showLuckyUsers, and onFail sends the message to
 * showError.
 */
package app.presenter;

import app.ui.callback.LuckyUserListView;

import com.welriro.www.bean.CommonListNewBean;
import com.welriro.www.bean.CommonListNewCallBack;
import com.welriro.www.bean.LuckyUserListBean;

import java.util.List;

public final class LuckyUserListCallBack extends CommonListNewCallBack<CommonListNewBean<LuckyUserListBean>> {
    public final LuckyUserListPresenter presenter;

    @Override
    public void onData(CommonListNewBean<LuckyUserListBean> t) {
        LuckyUserListView view = presenter.view;
        List<LuckyUserListBean> d = t.getD();
        view.showLuckyUsers(d);
    }

    @Override
    public void onFail(String msg) {
        presenter.view.showError(msg);
    }

    /**
     * Only the presenter is kept, so a view replaced on it later still receives results.
     */
    public LuckyUserListCallBack(LuckyUserListPresenter presenter) {
        this.presenter = presenter;
    }
}
