/*
 * Holds the NumberCallback view; GiftClaimCallback reads request.view on each answer, so replacing
 * it redirects results.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.NumberCallback;

public final class GiftClaimRequest extends BasePresenter<NumberCallback> {
    public NumberCallback view;

    public GiftClaimRequest(NumberCallback giftView) {
        this.view = giftView;
    }
}
