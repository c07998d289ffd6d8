/*
 * Extends PageLifecycle and hands one GameDetailWelfareLbBean to the implementing page for
 * display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.GameDetailWelfareLbBean;

public interface WelfareLbCallback extends PageLifecycle {
    void showWelfareLb(GameDetailWelfareLbBean gameDetailWelfareLb);
}
