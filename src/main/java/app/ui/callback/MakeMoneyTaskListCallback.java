/*
 * Extends PageLifecycle; each delivery pairs a page number with tasks of any MakeMoneyTaskBean
 * subtype.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.MakeMoneyTaskBean;

import java.util.List;

public interface MakeMoneyTaskListCallback extends PageLifecycle {
    void showTaskList(int page, List<? extends MakeMoneyTaskBean> tasks);
}
