/*
 * Extends PageLifecycle with two independent deliveries, search results and hot searches, each as
 * a read-only wildcard list.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.SearchBean;
import com.welriro.www.bean.SearchHotBean;

import java.util.List;

public interface SearchCallback extends PageLifecycle {
    void showSearchResults(List<? extends SearchBean> searchBeans);

    /**
     * The wildcard accepts a list of any SearchHotBean subtype, separate from the search results.
     */
    void showHotSearches(List<? extends SearchHotBean> searchHotBeans);
}
