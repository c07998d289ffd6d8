/*
 * Presenter that keeps the FlGameCallback view which MyFlGameCallBack uses for results.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.FlGameCallback;
import org.jetbrains.annotations.NotNull;

public final class MyFlGamePresenter extends BasePresenter<FlGameCallback> {
    public MyFlGamePresenter(@NotNull FlGameCallback myFlGameView) {
        this.view = myFlGameView;
    }

    /**
     * Public and reassignable; read at callback time.
     */
    public FlGameCallback view;
}
