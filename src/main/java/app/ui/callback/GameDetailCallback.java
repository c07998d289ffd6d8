/*
 * Extends PageLifecycle and hands one GameDetailBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.GameDetailBean;

public interface GameDetailCallback extends PageLifecycle {
    void showGameDetail(GameDetailBean gameDetailBean);
}
