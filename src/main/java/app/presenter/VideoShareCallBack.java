/*
 * Forwards a VideoSharePresenter reply to its AccountNameCallback view. On success the string read
 * with getB from the CommonBean goes to showAccountName, and on failure the message goes to
 * showError.
 */
package app.presenter;

import app.ui.callback.AccountNameCallback;
import com.welriro.www.bean.CommonBean;
import com.welriro.www.bean.CommonCallBack;
import org.jetbrains.annotations.NotNull;

public final class VideoShareCallBack extends CommonCallBack<CommonBean<Object>> {
    
    public final VideoSharePresenter owner;
    
    @Override
    public void onData(@NotNull CommonBean<Object> t) {
        // The Object payload is not read; only the getB string reaches the view.
        AccountNameCallback view = owner.view;
        String message = t.getB();
        view.showAccountName(message);
    }
    
    @Override
    public void onFail(@NotNull String msg) {
        owner.view.showError(msg);
    }
    
    public VideoShareCallBack(@NotNull VideoSharePresenter owner) {
        super();
        this.owner = owner;
    }
}
