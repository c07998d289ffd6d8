/*
 * Extends PageLifecycle; the unread count arrives wrapped in a MsgUnReadBean.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.MsgUnReadBean;

public interface UnreadMsgCallback extends PageLifecycle {
    void showUnreadCount(MsgUnReadBean msgUnReadBean);
}
