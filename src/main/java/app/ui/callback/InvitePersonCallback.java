/*
 * Extends PageLifecycle and hands one InvitePersonBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.InvitePersonBean;

public interface InvitePersonCallback extends PageLifecycle {
    void showInvitePerson(InvitePersonBean invitePersonBean);
}
