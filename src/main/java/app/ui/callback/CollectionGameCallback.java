/*
 * Extends PageLifecycle and delivers collection games; the wildcard accepts a list of any
 * MyCollectionGameBean subtype.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.MyCollectionGameBean;

import java.util.List;

public interface CollectionGameCallback extends PageLifecycle {
    void showCollectionGames(List<? extends MyCollectionGameBean> games);
}
