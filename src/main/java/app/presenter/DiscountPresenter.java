/*
 * Holds the DiscountCallback that DiscountCallBack reads on each reply; reassigning this public
 * field redirects later replies.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.DiscountCallback;
import org.jetbrains.annotations.NotNull;

public final class DiscountPresenter extends BasePresenter<DiscountCallback> {
    public DiscountCallback view;
    
    public DiscountPresenter(@NotNull DiscountCallback discountView) {
        super();
        view = discountView;
    }
}
