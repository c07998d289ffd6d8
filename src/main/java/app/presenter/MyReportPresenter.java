/*
 * Stores the ReportCallback view given to its constructor in a public field that may be
 * reassigned.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.ReportCallback;

public final class MyReportPresenter extends BasePresenter<ReportCallback> {
    public ReportCallback view;

    public MyReportPresenter(ReportCallback myReportView) {
        this.view = myReportView;
    }
}
