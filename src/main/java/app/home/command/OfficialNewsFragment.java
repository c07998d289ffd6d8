/*
 * Requests the official news entries from the welfare endpoint when the page is first shown, and
 * lists each entry as its title over its time. The presenter built with this page is handed the
 * answer.
 */
package app.home.command;

import com.welriro.www.bean.MyFlOfficialBean;

import app.presenter.MyFlOfficialCallBack;
import app.presenter.MyFlOfficialPresenter;
import app.ui.callback.OfficialFlCallback;
import network.request.HttpRequest;

/**
 * The official news entries.
 */
public final class OfficialNewsFragment extends RecordListFragment<MyFlOfficialBean.ListsDTO> implements OfficialFlCallback {
    /**
     * Built during construction, so it already holds this page before load can run.
     */
    public final MyFlOfficialPresenter presenter = new MyFlOfficialPresenter(this);

    @Override
    public void load() {
        new HttpRequest("/cdcloud/welfare/official_news").execute(new MyFlOfficialCallBack(presenter));
    }

    @Override
    public void showOfficialFl(MyFlOfficialBean officialBean) {
        showRows(officialBean.getLists());
    }

    @Override
    public String titleOf(MyFlOfficialBean.ListsDTO item) {
        return item.getTitle();
    }

    @Override
    public String infoOf(MyFlOfficialBean.ListsDTO item) {
        return item.getTime();
    }
}
