/*
 * Page callback that receives a GameBean list, accepting lists of any subtype.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.GameBean;
import java.util.List;

public interface QlHzzsGameView extends PageLifecycle {
    void showQlHzzsGames(List<? extends GameBean> games);
}
