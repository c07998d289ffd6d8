/*
 * Extends PageLifecycle and hands one MyFlOfficialBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.MyFlOfficialBean;

public interface OfficialFlCallback extends PageLifecycle {
    void showOfficialFl(MyFlOfficialBean officialBean);
}
