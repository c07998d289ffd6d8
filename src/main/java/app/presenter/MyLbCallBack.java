/*
 * Hands a MyLbPresenter reply to its LbCallback view. The getD payload of a successful
 * CommonNewBean goes to showMyLb, and a failure message goes to showError.
 */
package app.presenter;

import app.ui.callback.LbCallback;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import com.welriro.www.bean.MyLbBean;
import org.jetbrains.annotations.NotNull;

public final class MyLbCallBack extends CommonNewCallBack<CommonNewBean<MyLbBean>> {
    
    /**
     * The view is read through this owner at call time.
     */
    public final MyLbPresenter owner;
    
    @Override
    public void onData(@NotNull CommonNewBean<MyLbBean> t) {
        LbCallback view = owner.view;
        MyLbBean data = t.getD();
        view.showMyLb(data);
    }
    
    @Override
    public void onFail(@NotNull String msg) {
        owner.view.showError(msg);
    }
    
    public MyLbCallBack(@NotNull MyLbPresenter owner) {
        super();
        this.owner = owner;
    }
}
