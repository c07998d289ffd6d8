package app.presenter;

import app.ui.callback.LbCallback;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import com.welriro.www.bean.MyLbBean;

/**
 * Passes the getD value to showMyLb; owner.view is read on each call, so a replaced view gets
 * later results.
 */
public final class MyLbCallBack extends CommonNewCallBack<CommonNewBean<MyLbBean>> {
    
    public final MyLbPresenter owner;
    
    @Override
    public void onData(@org.jetbrains.annotations.NotNull()
    com.welriro.www.bean.CommonNewBean<com.welriro.www.bean.MyLbBean> t) {
        LbCallback view = owner.view;
        MyLbBean data = t.getD();
        view.showMyLb(data);
    }
    
    @Override
    public void onFail(@org.jetbrains.annotations.NotNull()
    java.lang.String msg) {
        owner.view.showError(msg);
    }
    
    public MyLbCallBack(@org.jetbrains.annotations.NotNull()
    MyLbPresenter owner) {
        super();
        this.owner = owner;
    }
}
