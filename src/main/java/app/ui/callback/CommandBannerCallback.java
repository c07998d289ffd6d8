/*
 * Extends PageLifecycle and delivers banners; the wildcard accepts a list of any CommandBannerBean
 * subtype.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.CommandBannerBean;

import java.util.List;

public interface CommandBannerCallback extends PageLifecycle {
    void showCommandBanners(List<? extends CommandBannerBean> banners);
}
