/*
 * Runs a keyword search and shows the results. search builds a request to the search path, puts
 * the keyword under "val" and executes it. An anonymous callback then passes the SearchBean list
 * read with getD to showSearchResults, or passes the failure message to showError.
 */
package app.presenter;

import network.request.RequestBuilder;
import app.ui.callback.SearchCallback;
import com.welriro.www.bean.CommonListNewBean;
import com.welriro.www.bean.CommonListNewCallBack;
import com.welriro.www.bean.SearchBean;

import java.util.List;
import app.base.BasePresenter;
import org.jetbrains.annotations.NotNull;

public final class SearchPresenter extends BasePresenter<SearchCallback> {
    public SearchCallback view;
    
    public final void search(@NotNull String keyword) {
        RequestBuilder request = new RequestBuilder("/cdcloud/gamehall/toSearch");
        // The keyword is sent exactly as given; an empty string is not filtered out here.
        request.put("val", keyword);
        request.execute(new CommonListNewCallBack<CommonListNewBean<SearchBean>>() {
            @Override
            public void onData(CommonListNewBean<SearchBean> t) {
                // The anonymous class reads the presenter's view field when the reply arrives, so
                // a view assigned after search was called receives the result.
                SearchCallback searchCallback = view;
                List<SearchBean> results = t.getD();
                searchCallback.showSearchResults(results);
            }
            
            @Override
            public void onFail(String msg) {
                view.showError(msg);
            }
        });
    }
    
    public SearchPresenter(@NotNull SearchCallback searchView) {
        super();
        view = searchView;
    }
}
