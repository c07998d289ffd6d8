/*
 * Extends PageLifecycle and delivers collection items; the wildcard accepts a list of any
 * CollectionItemBean subtype.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.CollectionItemBean;

import java.util.List;

public interface CollectionItemCallback extends PageLifecycle {
    void showCollectionItems(List<? extends CollectionItemBean> items);
}
