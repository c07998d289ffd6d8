/*
 * Passes a MyReportPresenter reply to its ReportCallback view. The getD payload of a successful
 * CommonNewBean goes to showMyReport, and a failure message goes to showError.
 */
package app.presenter;

import app.ui.callback.ReportCallback;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import com.welriro.www.bean.MyReportBean;
import org.jetbrains.annotations.NotNull;

public final class MyReportCallBack extends CommonNewCallBack<CommonNewBean<MyReportBean>> {
    
    /**
     * The view is looked up through this owner on each call, so replacing owner.view redirects
     * later replies.
     */
    public final MyReportPresenter owner;
    
    @Override
    public void onData(@NotNull CommonNewBean<MyReportBean> t) {
        ReportCallback view = owner.view;
        MyReportBean data = t.getD();
        view.showMyReport(data);
    }
    
    @Override
    public void onFail(@NotNull String msg) {
        owner.view.showError(msg);
    }
    
    public MyReportCallBack(@NotNull MyReportPresenter owner) {
        super();
        this.owner = owner;
    }
}
