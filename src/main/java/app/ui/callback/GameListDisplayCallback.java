/*
 * Extends PageLifecycle and delivers a game list through showGameList, accepting any GameBean
 * subtype.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.GameBean;

import java.util.List;

public interface GameListDisplayCallback extends PageLifecycle {
    void showGameList(List<? extends GameBean> games);
}
