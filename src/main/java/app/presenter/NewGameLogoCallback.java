/*
 * Passes the new games list from the answer's D field, or a failure's text, to the view the
 * handler holds when the answer arrives.
 */
package app.presenter;

import app.ui.callback.GameListCallback;

import com.welriro.www.bean.GameBean;
import com.welriro.www.bean.CommonListNewBean;
import com.welriro.www.bean.CommonListNewCallBack;

import java.util.List;

/**
 * Hands the new games (type 6) list from the D field to the handler's current view.
 */
public final class NewGameLogoCallback extends CommonListNewCallBack<CommonListNewBean<GameBean>> {
    public final NewGameLogoHandler handler;

    @Override
    public void onData(CommonListNewBean<GameBean> t) {
        GameListCallback view = handler.view;
        List<GameBean> d = t.getD();
        // The list is handed over unchanged, so an empty D reaches showGames empty.
        view.showGames(d);
    }

    @Override
    public void onFail(String msg) {
        handler.view.showError(msg);
    }

    public NewGameLogoCallback(NewGameLogoHandler handler) {
        this.handler = handler;
    }
}
