/*
 * Sends the hot-search list from a SearchPresenter request to the view's showHotSearches, or the
 * failure message to showError.
 */
package app.presenter;

import app.ui.callback.SearchCallback;
import com.welriro.www.bean.CommonListNewBean;
import com.welriro.www.bean.CommonListNewCallBack;
import com.welriro.www.bean.SearchHotBean;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class SearchHotCallBack extends CommonListNewCallBack<CommonListNewBean<SearchHotBean>> {
    @Override
    public void onData(@NotNull CommonListNewBean<SearchHotBean> t) {
        SearchCallback view = this.presenter.view;
        // The list is read when the response arrives and handed over as returned, without copying
        // or a null check.
        List<SearchHotBean> d = t.getD();
        view.showHotSearches(d);
    }

    @Override
    public void onFail(@NotNull String msg) {
        this.presenter.view.showError(msg);
    }

    public SearchHotCallBack(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    public final SearchPresenter presenter;
}
