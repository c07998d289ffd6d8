/*
 * Holds the NameCallback that ModifySexCallBack reads on each reply; reassigning this public field
 * redirects later replies.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.NameCallback;
import org.jetbrains.annotations.NotNull;

public final class ModifySexPresenter extends BasePresenter<NameCallback> {
    public NameCallback view;
    
    public ModifySexPresenter(@NotNull NameCallback modifySexView) {
        super();
        view = modifySexView;
    }
}
