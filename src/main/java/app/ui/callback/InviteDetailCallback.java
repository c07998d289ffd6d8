/*
 * Extends PageLifecycle and hands one InviteDetailBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.InviteDetailBean;

public interface InviteDetailCallback extends PageLifecycle {
    void showInviteDetail(InviteDetailBean inviteDetailBean);
}
