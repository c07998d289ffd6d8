/*
 * Extends PageLifecycle and hands one MyReportBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.MyReportBean;

public interface ReportCallback extends PageLifecycle {
    void showMyReport(MyReportBean reportBean);
}
