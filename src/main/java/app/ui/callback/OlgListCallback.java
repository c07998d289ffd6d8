/*
 * Extends PageLifecycle and delivers Olg entries; the wildcard accepts a list of any OlgBean
 * subtype.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.OlgBean;

import java.util.List;

public interface OlgListCallback extends PageLifecycle {
    void showOlgList(List<? extends OlgBean> olgs);
}
