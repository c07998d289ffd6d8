/*
 * Extends PageLifecycle and delivers trade search games; the wildcard accepts a list of any
 * SearchAccountTradeGameBean subtype.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.SearchAccountTradeGameBean;

import java.util.List;

public interface SearchTradeGameCallback extends PageLifecycle {
    void showTradeSearchGames(List<? extends SearchAccountTradeGameBean> games);
}
