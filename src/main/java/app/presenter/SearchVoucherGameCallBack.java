/*
 * Delivers a voucher game list reply to the SearchVoucherGamePresenter's view. This callback works
 * on a CommonListBean and reads the list with getC, not getD, then hands it unchanged to
 * showVoucherGames. Failures go to showError.
 */
package app.presenter;

import app.ui.callback.SearchVoucherCallback;
import com.welriro.www.bean.CommonListBean;
import com.welriro.www.bean.CommonListCallBack;
import com.welriro.www.bean.SearchVoucherGameBean;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class SearchVoucherGameCallBack extends CommonListCallBack<CommonListBean<SearchVoucherGameBean>> {
    
    /**
     * The view is read through this owner at call time.
     */
    public final SearchVoucherGamePresenter owner;
    
    @Override
    public void onData(@NotNull CommonListBean<SearchVoucherGameBean> t) {
        SearchVoucherCallback view = owner.view;
        List<SearchVoucherGameBean> games = t.getC();
        view.showVoucherGames(games);
    }
    
    @Override
    public void onFail(@NotNull String msg) {
        owner.view.showError(msg);
    }
    
    public SearchVoucherGameCallBack(@NotNull SearchVoucherGamePresenter owner) {
        super();
        this.owner = owner;
    }
}
