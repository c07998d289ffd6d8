/*
 * Forwards a RebateApplyPresenter reply to its KeyCallback view. On success the string read with
 * getB from the CommonBean goes to showKey, and on failure the message goes to showError.
 */
package app.presenter;

import app.ui.callback.KeyCallback;
import com.welriro.www.bean.CommonBean;
import com.welriro.www.bean.CommonCallBack;
import org.jetbrains.annotations.NotNull;

public final class RebateApplyCallBack extends CommonCallBack<CommonBean<Object>> {
    
    public final RebateApplyPresenter owner;
    
    @Override
    public void onData(@NotNull CommonBean<Object> t) {
        // The Object payload type means no data body is read here; only the getB string is used.
        KeyCallback view = owner.view;
        String message = t.getB();
        view.showKey(message);
    }
    
    @Override
    public void onFail(@NotNull String msg) {
        owner.view.showError(msg);
    }
    
    public RebateApplyCallBack(@NotNull RebateApplyPresenter owner) {
        super();
        this.owner = owner;
    }
}
