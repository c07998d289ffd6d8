/*
 * Extends PageLifecycle and delivers games; the wildcard accepts a list of any GameBean subtype.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.GameBean;

import java.util.List;

public interface GameListCallback extends PageLifecycle {
    void showGames(List<? extends GameBean> games);
}
