/*
 * Keeps the GiftCallback view, such as a NewsGiftView, in a public reassignable field.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.GiftCallback;

public final class NewsGiftHandler extends BasePresenter<GiftCallback> {
    public GiftCallback view;

    public NewsGiftHandler(GiftCallback giftView) {
        this.view = giftView;
    }
}
