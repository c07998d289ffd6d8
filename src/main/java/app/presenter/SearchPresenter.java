package app.presenter;

import android.content.Context;
import network.ContextHolder;
import network.request.RequestBuilder;
import app.ui.callback.SearchCallback;
import com.welriro.www.bean.CommonListNewBean;
import com.welriro.www.bean.CommonListNewCallBack;
import com.welriro.www.bean.SearchBean;

import java.util.List;

public final class SearchPresenter extends app.base.BasePresenter<app.ui.callback.SearchCallback> {
    public app.ui.callback.SearchCallback view;
    
    /**
     * Sends keyword unchanged, empty included, as the val parameter of a search request; results
     * arrive later through the anonymous callback.
     */
    public final void search(@org.jetbrains.annotations.NotNull()
    java.lang.String keyword) {
        Context context = ContextHolder.context;
        RequestBuilder request = new RequestBuilder("/cdcloud/gamehall/toSearch");
        request.put("val", keyword);
        // The anonymous callback holds this presenter and reads view when the response arrives,
        // not when the request is sent.
        request.execute(new CommonListNewCallBack<CommonListNewBean<SearchBean>>() {
            @Override
            public void onData(CommonListNewBean<SearchBean> t) {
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
    
    public SearchPresenter(@org.jetbrains.annotations.NotNull()
    app.ui.callback.SearchCallback searchView) {
        super();
        view = searchView;
    }
}
