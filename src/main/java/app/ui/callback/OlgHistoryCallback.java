/*
 * Extends PageLifecycle and hands one OlgHistoryBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.OlgHistoryBean;

public interface OlgHistoryCallback extends PageLifecycle {
    void showOlgHistory(OlgHistoryBean olgHistoryBean);
}
