/*
 * Turns a CommonNewBean of String into a call on the ModifySexPresenter's NameCallback view. On
 * success the string read with getB, not getD, goes to showName; on failure the message goes to
 * showError.
 */
package app.presenter;

import app.ui.callback.NameCallback;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import org.jetbrains.annotations.NotNull;

public final class ModifySexCallBack extends CommonNewCallBack<CommonNewBean<String>> {
    
    /**
     * The view is read through this owner on each call.
     */
    public final ModifySexPresenter owner;
    
    @Override
    public void onData(@NotNull CommonNewBean<String> t) {
        NameCallback view = owner.view;
        String message = t.getB();
        view.showName(message);
    }
    
    @Override
    public void onFail(@NotNull String msg) {
        owner.view.showError(msg);
    }
    
    public ModifySexCallBack(@NotNull ModifySexPresenter owner) {
        super();
        this.owner = owner;
    }
}
