/*
 * Passes a DiscountPresenter reply to its view. onData forwards the getD payload of the
 * CommonNewBean to showDiscount, and onFail forwards the message to showError.
 */
package app.presenter;

import app.ui.callback.DiscountCallback;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import com.welriro.www.bean.DiscountBean;
import org.jetbrains.annotations.NotNull;

public final class DiscountCallBack extends CommonNewCallBack<CommonNewBean<DiscountBean>> {
    
    /**
     * The view is fetched from this owner on each call rather than stored here.
     */
    public final DiscountPresenter owner;
    
    @Override
    public void onData(@NotNull CommonNewBean<DiscountBean> t) {
        DiscountCallback view = owner.view;
        DiscountBean data = t.getD();
        view.showDiscount(data);
    }
    
    @Override
    public void onFail(@NotNull String msg) {
        owner.view.showError(msg);
    }
    
    public DiscountCallBack(@NotNull DiscountPresenter owner) {
        super();
        this.owner = owner;
    }
}
