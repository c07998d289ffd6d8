/*
 * Extends PageLifecycle and hands one AccountDetailBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.AccountDetailBean;

public interface AccountDetailCallback extends PageLifecycle {
    void showAccountDetail(AccountDetailBean accountDetail);
}
