/*
 * Page callback that receives one shop detail bean to display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.ShopDetailBean;

public interface ShopDetailView extends PageLifecycle {
    void showShopDetail(ShopDetailBean shopDetailBean);
}
