/*
 * Extends PageLifecycle and hands one InviteInfoBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.InviteInfoBean;

public interface InviteInfoCallback extends PageLifecycle {
    void showInviteInfo(InviteInfoBean inviteInfoBean);
}
