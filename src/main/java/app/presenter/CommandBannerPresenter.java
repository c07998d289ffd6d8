/*
 * Presenter that keeps the CommandBannerCallback passed to its constructor and does nothing else,
 * so callers reach the banner view through it.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.CommandBannerCallback;
import org.jetbrains.annotations.NotNull;

public final class CommandBannerPresenter extends BasePresenter<CommandBannerCallback> {
    public CommandBannerPresenter(@NotNull CommandBannerCallback commandBannerView) {
        this.view = commandBannerView;
    }

    /**
     * Public and reassignable; nothing here guards against null.
     */
    public CommandBannerCallback view;
}
