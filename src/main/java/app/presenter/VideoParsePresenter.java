/*
 * Presenter that keeps the ServerNameCallback view which VideoParseCallBack reports results to.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.ServerNameCallback;
import org.jetbrains.annotations.NotNull;

public final class VideoParsePresenter extends BasePresenter<ServerNameCallback> {
    public VideoParsePresenter(@NotNull ServerNameCallback videoParseView) {
        this.view = videoParseView;
    }

    /**
     * Public and reassignable; read at callback time.
     */
    public ServerNameCallback view;
}
