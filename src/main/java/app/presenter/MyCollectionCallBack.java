/*
 * Forwards a collection list response to the CollectionGlCallback held by a MyCollectionPresenter:
 * onData takes the MyCollectionGlBean list from getD and passes it to showGlCollections, and
 * onFail hands the message to showError.
 */
package app.presenter;

import app.ui.callback.CollectionGlCallback;

import com.welriro.www.bean.CommonListNewBean;
import com.welriro.www.bean.CommonListNewCallBack;
import com.welriro.www.bean.MyCollectionGlBean;

import java.util.List;

public final class MyCollectionCallBack extends CommonListNewCallBack<CommonListNewBean<MyCollectionGlBean>> {
    public final MyCollectionPresenter presenter;

    @Override
    public void onData(CommonListNewBean<MyCollectionGlBean> t) {
        // The view is fetched from the presenter each time instead of being cached in this
        // callback.
        CollectionGlCallback view = presenter.view;
        List<MyCollectionGlBean> d = t.getD();
        view.showGlCollections(d);
    }

    @Override
    public void onFail(String msg) {
        presenter.view.showError(msg);
    }

    public MyCollectionCallBack(MyCollectionPresenter presenter) {
        this.presenter = presenter;
    }
}
