/*
 * This page lists type "1" collections and is page 0. Unlike the account page, its list reply is
 * handled by MyCollectionCallBack built around a presenter that holds this fragment.
 */
package app.home.command;

import com.welriro.www.base.AppApplication;
import com.welriro.www.bean.MyCollectionGlBean;

import java.util.List;

import app.presenter.MyCollectionCallBack;
import app.presenter.MyCollectionPresenter;
import app.ui.callback.CollectionGlCallback;
import network.request.HttpRequest;

/**
 * Page 0 of the collection screen: the guides and activities the user collected.
 */
public final class CollectionGuideFragment extends CollectionFragment<MyCollectionGlBean> implements CollectionGlCallback {
    /**
     * The presenter is built with this fragment as its view.
     */
    public final MyCollectionPresenter presenter = new MyCollectionPresenter(this);

    @Override
    public int page() {
        // Screen events 2 to 4 with pos 0 act on this page.
        return 0;
    }

    @Override
    public String type() {
        // The server type "1" is sent both when listing and when deleting.
        return "1";
    }

    @Override
    public void load() {
        new HttpRequest("/cdcloud/collect/list").put("uid", AppApplication.uid).put("type", type())
                .execute(new MyCollectionCallBack(presenter));
    }

    @Override
    public void showGlCollections(List<? extends MyCollectionGlBean> glCollections) {
        showRows(glCollections);
    }

    @Override
    public String idOf(MyCollectionGlBean item) {
        // delete joins these ids with commas for the server.
        return item.getId();
    }

    @Override
    public String titleOf(MyCollectionGlBean item) {
        return item.getTitle();
    }

    @Override
    public String infoOf(MyCollectionGlBean item) {
        return item.getTime();
    }
}
