/*
 * Holds the AccountNameCallback that VideoShareCallBack reads on each reply; reassigning this
 * public field redirects later replies.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.AccountNameCallback;
import org.jetbrains.annotations.NotNull;

public final class VideoSharePresenter extends BasePresenter<AccountNameCallback> {
    public AccountNameCallback view;
    
    public VideoSharePresenter(@NotNull AccountNameCallback videoShareView) {
        super();
        view = videoShareView;
    }
}
