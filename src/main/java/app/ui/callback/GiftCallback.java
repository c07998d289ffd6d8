/*
 * Extends PageLifecycle and hands one CommandGiftBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.CommandGiftBean;

public interface GiftCallback extends PageLifecycle {
    void showGift(CommandGiftBean commandGiftBean);
}
