/*
 * The server is sent only the username, so it returns every download record. showDownloads then
 * keeps just those whose type the subclass's takes accepts, in the order given, and shows name and
 * time for each.
 */
package app.home.command;

import com.welriro.www.base.AppApplication;
import com.welriro.www.bean.MyDownloadBean;

import java.util.ArrayList;
import java.util.List;

import app.ui.callback.DownloadCallback;
import network.callback.RequestCallback;
import network.request.HttpRequest;

/**
 * The logged-in user's download records of the kinds this page takes.
 */
public abstract class DownloadListFragment extends RecordListFragment<MyDownloadBean.ListsDTO> implements DownloadCallback {

    /** Whether this page lists records of type. */
    public abstract boolean takes(String type);

    @Override
    public void load() {
        // No type is sent, so each subclass fetches the full list and filters it here.
        new HttpRequest("/cdcloud/user/my_download").put("username", AppApplication.username)
                .execute(MyDownloadBean.class, new RequestCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        showDownloads((MyDownloadBean) data);
                    }

                    @Override
                    public void onFail(int code, String errMsg) {
                        showError(errMsg);
                    }
                });
    }

    @Override
    public void showDownloads(MyDownloadBean myDownloadBean) {
        List<MyDownloadBean.ListsDTO> list = new ArrayList<>();
        for (MyDownloadBean.ListsDTO item : myDownloadBean.getLists()) {
            // For example, a record of type "1" passes takes on the game page and fails it on the
            // other page.
            if (takes(item.getType())) {
                list.add(item);
            }
        }
        // If nothing matches, an empty list is shown.
        showRows(list);
    }

    @Override
    public String titleOf(MyDownloadBean.ListsDTO item) {
        return item.getName();
    }

    @Override
    public String infoOf(MyDownloadBean.ListsDTO item) {
        return item.getTime();
    }
}
