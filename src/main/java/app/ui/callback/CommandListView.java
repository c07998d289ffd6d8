package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.ShopDetailBean;

public interface CommandListView extends PageLifecycle {
    void showShopDetail(ShopDetailBean shopDetailBean);
}
