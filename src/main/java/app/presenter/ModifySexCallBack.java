package app.presenter;

import app.ui.callback.NameCallback;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;

/**
 * The view gets getB, not getD, of the response; owner.view is read per call, so replacing it
 * redirects later results.
 */
public final class ModifySexCallBack extends CommonNewCallBack<CommonNewBean<String>> {
    
    public final ModifySexPresenter owner;
    
    @Override
    public void onData(@org.jetbrains.annotations.NotNull()
    com.welriro.www.bean.CommonNewBean<java.lang.String> t) {
        NameCallback view = owner.view;
        String message = t.getB();
        view.showName(message);
    }
    
    @Override
    public void onFail(@org.jetbrains.annotations.NotNull()
    java.lang.String msg) {
        owner.view.showError(msg);
    }
    
    public ModifySexCallBack(@org.jetbrains.annotations.NotNull()
    ModifySexPresenter owner) {
        super();
        this.owner = owner;
    }
}
