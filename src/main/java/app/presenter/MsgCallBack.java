package app.presenter;

import app.ui.callback.MsgCallback;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import com.welriro.www.bean.MsgBean;

/**
 * Passes the getD value to showMsg; owner.view is read per call, so a replaced view receives later
 * results.
 */
public final class MsgCallBack extends CommonNewCallBack<CommonNewBean<MsgBean>> {
    
    public final MsgPresenter owner;
    
    @Override
    public void onData(@org.jetbrains.annotations.NotNull()
    com.welriro.www.bean.CommonNewBean<com.welriro.www.bean.MsgBean> t) {
        MsgCallback view = owner.view;
        MsgBean data = t.getD();
        view.showMsg(data);
    }
    
    @Override
    public void onFail(@org.jetbrains.annotations.NotNull()
    java.lang.String msg) {
        owner.view.showError(msg);
    }
    
    public MsgCallBack(@org.jetbrains.annotations.NotNull()
    MsgPresenter owner) {
        super();
        this.owner = owner;
    }
}
