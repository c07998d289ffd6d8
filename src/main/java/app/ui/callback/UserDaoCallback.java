/*
 * Extends PageLifecycle and hands a UserDaoBean plus a message String for saving.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.UserDaoBean;

public interface UserDaoCallback extends PageLifecycle {
    void saveUserDao(UserDaoBean userDaoBean, String message);
}
