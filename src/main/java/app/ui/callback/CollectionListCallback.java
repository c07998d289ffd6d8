/*
 * Extends PageLifecycle and hands one CollectionListBean, a single object rather than a list, to
 * the implementer.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.CollectionListBean;

public interface CollectionListCallback extends PageLifecycle {
    void showCollections(CollectionListBean collectionListBean);
}
