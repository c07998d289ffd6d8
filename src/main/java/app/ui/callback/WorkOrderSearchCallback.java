/*
 * Extends PageLifecycle and hands one WorkOrderSearchBean, a single result object, to the
 * implementer.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.WorkOrderSearchBean;

public interface WorkOrderSearchCallback extends PageLifecycle {
    void showWorkOrderSearch(WorkOrderSearchBean workOrderSearchBean);
}
