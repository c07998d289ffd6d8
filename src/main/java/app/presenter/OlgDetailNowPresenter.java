/*
 * Holds the OlgDetailNowView passed to the constructor in a public field that OlgDetailNowCallBack
 * reads for each result.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.OlgDetailNowView;

public final class OlgDetailNowPresenter extends BasePresenter<OlgDetailNowView> {
    public OlgDetailNowView view;

    public OlgDetailNowPresenter(OlgDetailNowView olgDetailNowView) {
        this.view = olgDetailNowView;
    }
}
