/*
 * Extends PageLifecycle and delivers one AdImageBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.AdImageBean;

public interface AdImageCallback extends PageLifecycle {
    void showAdImage(AdImageBean adImageBean);
}
