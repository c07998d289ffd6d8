package app.presenter;

import app.ui.callback.ReportCallback;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import com.welriro.www.bean.MyReportBean;

/**
 * Passes the getD value to showMyReport; owner.view is read per call, so replacing it redirects
 * results still pending.
 */
public final class MyReportCallBack extends CommonNewCallBack<CommonNewBean<MyReportBean>> {
    
    public final MyReportPresenter owner;
    
    @Override
    public void onData(@org.jetbrains.annotations.NotNull()
    com.welriro.www.bean.CommonNewBean<com.welriro.www.bean.MyReportBean> t) {
        ReportCallback view = owner.view;
        MyReportBean data = t.getD();
        view.showMyReport(data);
    }
    
    @Override
    public void onFail(@org.jetbrains.annotations.NotNull()
    java.lang.String msg) {
        // Only the message reaches the view.
        owner.view.showError(msg);
    }
    
    public MyReportCallBack(@org.jetbrains.annotations.NotNull()
    MyReportPresenter owner) {
        super();
        this.owner = owner;
    }
}
