/*
 * Extends PageLifecycle and delivers Xh collections; the wildcard accepts a list of any
 * MyCollectionXhBean subtype.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.MyCollectionXhBean;

import java.util.List;

public interface CollectionXhCallback extends PageLifecycle {
    void showXhCollections(List<? extends MyCollectionXhBean> xhCollections);
}
