/*
 * Page callback that receives a list built from CommandHbjpBean items or their subtypes.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.CommandHbjpBean;
import java.util.List;

public interface HotGameView extends PageLifecycle {
    void showHbjpGames(List<? extends CommandHbjpBean> games);
}
