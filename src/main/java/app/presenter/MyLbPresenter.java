/*
 * Holds the LbCallback that MyLbCallBack reads on each reply; reassigning this public field
 * redirects later replies.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.LbCallback;
import org.jetbrains.annotations.NotNull;

public final class MyLbPresenter extends BasePresenter<LbCallback> {
    public LbCallback view;
    
    public MyLbPresenter(@NotNull LbCallback myLbView) {
        super();
        view = myLbView;
    }
}
