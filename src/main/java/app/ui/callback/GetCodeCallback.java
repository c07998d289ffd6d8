/*
 * Extends PageLifecycle and hands one WelfareLbGetCodeBean together with a message String.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.WelfareLbGetCodeBean;

public interface GetCodeCallback extends PageLifecycle {
    void showGetCode(WelfareLbGetCodeBean welfareLbGetCode, String message);
}
