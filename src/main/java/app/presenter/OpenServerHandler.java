/*
 * Holds the OpeningSoonGamesCallback view it reports to in a public field, set by the constructor
 * and reassignable.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.OpeningSoonGamesCallback;

public final class OpenServerHandler extends BasePresenter<OpeningSoonGamesCallback> {
    public OpeningSoonGamesCallback view;

    public OpenServerHandler(OpeningSoonGamesCallback openServerView) {
        this.view = openServerView;
    }
}
