/*
 * This page lists type "2" collections and is page 1. The list reply is handled inline, and the
 * array it returns is wrapped as a list for showRows. Deleting rows and edit mode come from the
 * shared collection base.
 */
package app.home.command;

import com.welriro.www.base.AppApplication;
import com.welriro.www.bean.MyCollectionXhBean;

import java.util.Arrays;
import java.util.List;

import app.ui.callback.CollectionXhCallback;
import network.callback.RequestCallback;
import network.request.HttpRequest;

/**
 * Page 1 of the collection screen: the accounts on sale that the user collected.
 */
public final class CollectionAccountFragment extends CollectionFragment<MyCollectionXhBean> implements CollectionXhCallback {

    @Override
    public int page() {
        // This page number is compared with the pos of screen events 2 to 4, so they act only on
        // this page.
        return 1;
    }

    @Override
    public String type() {
        // The server type "2" is sent both when listing and when deleting.
        return "2";
    }

    @Override
    public void load() {
        new HttpRequest("/cdcloud/collect/list").put("uid", AppApplication.uid).put("type", type())
                .execute(MyCollectionXhBean[].class, new RequestCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        showXhCollections(Arrays.asList((MyCollectionXhBean[]) data));
                    }

                    @Override
                    public void onFail(int code, String errMsg) {
                        showError(errMsg);
                    }
                });
    }

    @Override
    public void showXhCollections(List<? extends MyCollectionXhBean> xhCollections) {
        showRows(xhCollections);
    }

    @Override
    public String idOf(MyCollectionXhBean item) {
        // delete joins these ids with commas for the server.
        return item.getId();
    }

    @Override
    public String titleOf(MyCollectionXhBean item) {
        return item.getTitle();
    }

    @Override
    public String infoOf(MyCollectionXhBean item) {
        // The price is shown after a ￥ sign as the bean gives it.
        return "￥" + item.getPrices();
    }
}
