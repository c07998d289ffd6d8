/*
 * Stores the HotGameView it reports to in a public, reassignable field set by the constructor.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.HotGameView;

public final class HotGameHandler extends BasePresenter<HotGameView> {
    public HotGameView view;

    public HotGameHandler(HotGameView hotGameView) {
        this.view = hotGameView;
    }
}
