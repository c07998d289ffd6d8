/*
 * Extends PageLifecycle and delivers shop commands; the wildcard accepts a list of any
 * ShopCommandBean subtype.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.ShopCommandBean;

import java.util.List;

public interface ShopCommandCallback extends PageLifecycle {
    void showShopCommands(List<? extends ShopCommandBean> commands);
}
