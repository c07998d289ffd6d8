/*
 * Requests the game activity entries from the welfare endpoint when the page is first shown, and
 * lists each entry as its title over its time. The answer comes back through the presenter, which
 * holds this page.
 */
package app.home.command;

import com.welriro.www.bean.MyFlGameBean;

import app.presenter.MyFlGameCallBack;
import app.presenter.MyFlGamePresenter;
import app.ui.callback.FlGameCallback;
import network.request.HttpRequest;

/**
 * The games' activity entries.
 */
public final class GameActivityFragment extends RecordListFragment<MyFlGameBean.ListsDTO> implements FlGameCallback {
    public final MyFlGamePresenter presenter = new MyFlGamePresenter(this);

    @Override
    public void load() {
        new HttpRequest("/cdcloud/welfare/game_activity").execute(new MyFlGameCallBack(presenter));
    }

    @Override
    public void showFlGame(MyFlGameBean flGameBean) {
        // Replaces any rows from an earlier load rather than appending to them.
        showRows(flGameBean.getLists());
    }

    @Override
    public String titleOf(MyFlGameBean.ListsDTO item) {
        return item.getTitle();
    }

    @Override
    public String infoOf(MyFlGameBean.ListsDTO item) {
        return item.getTime();
    }
}
