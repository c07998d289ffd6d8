/*
 * Holds the GoodCallback view given at construction in a public, reassignable field; no request is
 * issued here.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.GoodCallback;
import org.jetbrains.annotations.NotNull;

public final class GoodPresenter extends BasePresenter<GoodCallback> {
    public GoodCallback view;
    
    public GoodPresenter(@NotNull GoodCallback goodView) {
        super();
        view = goodView;
    }
}
