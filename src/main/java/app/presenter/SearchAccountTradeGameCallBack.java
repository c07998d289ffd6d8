/*
 * Passes a trade-game search result to the SearchAccountTradeGamePresenter's view through
 * showTradeSearchGames, or the failure text through showError.
 */
package app.presenter;

import app.ui.callback.SearchTradeGameCallback;
import com.welriro.www.bean.CommonListBean;
import com.welriro.www.bean.CommonListCallBack;
import com.welriro.www.bean.SearchAccountTradeGameBean;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class SearchAccountTradeGameCallBack extends CommonListCallBack<CommonListBean<SearchAccountTradeGameBean>> {
    @Override
    public void onData(@NotNull CommonListBean<SearchAccountTradeGameBean> t) {
        SearchTradeGameCallback view = this.presenter.view;
        // This handler extends CommonListCallBack and reads its list from getC, unlike the
        // CommonListNewCallBack handlers here, which read getD; the list is passed on without
        // copying or a null check.
        List<SearchAccountTradeGameBean> c = t.getC();
        view.showTradeSearchGames(c);
    }

    @Override
    public void onFail(@NotNull String msg) {
        this.presenter.view.showError(msg);
    }

    public SearchAccountTradeGameCallBack(SearchAccountTradeGamePresenter presenter) {
        this.presenter = presenter;
    }

    public final SearchAccountTradeGamePresenter presenter;
}
