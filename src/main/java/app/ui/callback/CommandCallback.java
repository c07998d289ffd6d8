/*
 * Extends PageLifecycle and hands one CommandCommandBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.CommandCommandBean;

public interface CommandCallback extends PageLifecycle {
    void showCommand(CommandCommandBean commandCommandBean);
}
