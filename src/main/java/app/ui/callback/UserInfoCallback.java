/*
 * Extends PageLifecycle and hands one UserInfoBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.UserInfoBean;

public interface UserInfoCallback extends PageLifecycle {
    void showUserInfo(UserInfoBean userInfoBean);
}
