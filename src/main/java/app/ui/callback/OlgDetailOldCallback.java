/*
 * Extends PageLifecycle and hands one OlgDetailOldBean, a type separate from OlgDetailBean, to the
 * implementer.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.OlgDetailOldBean;

public interface OlgDetailOldCallback extends PageLifecycle {
    void showOlgDetailOld(OlgDetailOldBean olgDetailOld);
}
