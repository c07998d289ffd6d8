/*
 * Page callback that receives one OlgDetailNowBean to display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.OlgDetailNowBean;

public interface OlgDetailNowView extends PageLifecycle {
    void showOlgDetailNow(OlgDetailNowBean olgDetailNowBean);
}
