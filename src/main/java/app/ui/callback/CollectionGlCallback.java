/*
 * Extends PageLifecycle and delivers Gl collections; the wildcard accepts a list of any
 * MyCollectionGlBean subtype.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.MyCollectionGlBean;

import java.util.List;

public interface CollectionGlCallback extends PageLifecycle {
    void showGlCollections(List<? extends MyCollectionGlBean> glCollections);
}
