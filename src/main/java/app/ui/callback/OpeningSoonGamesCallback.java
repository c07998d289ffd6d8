/*
 * Extends PageLifecycle; showJjkfGames receives a list of any GameBean subtype.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.GameBean;

import java.util.List;

public interface OpeningSoonGamesCallback extends PageLifecycle {
    void showJjkfGames(List<? extends GameBean> games);
}
