/*
 * Extends PageLifecycle and delivers newly shelved games; the wildcard accepts a list of any
 * GameBean subtype.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.GameBean;

import java.util.List;

public interface NewlyShelvedGamesCallback extends PageLifecycle {
    void showNewlyShelvedGames(List<? extends GameBean> games);
}
