/*
 * Extends PageLifecycle and hands a RegisterBean together with a message String to the
 * implementer.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.RegisterBean;

public interface RegisterCallback extends PageLifecycle {
    void submitRegister(RegisterBean registerBean, String message);
}
