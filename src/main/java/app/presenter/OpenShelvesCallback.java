/*
 * Passes the newly shelved games list from the answer's D field, or a failure's text, to the view
 * the handler holds when the answer arrives.
 */
package app.presenter;

import app.ui.callback.NewlyShelvedGamesCallback;

import com.welriro.www.bean.GameBean;
import com.welriro.www.bean.CommonListNewBean;
import com.welriro.www.bean.CommonListNewCallBack;

import java.util.List;

/**
 * Hands the newly shelved games (type 3) list from the D field to the handler's current view.
 */
public final class OpenShelvesCallback extends CommonListNewCallBack<CommonListNewBean<GameBean>> {
    public final OpenShelvesHandler handler;

    @Override
    public void onData(CommonListNewBean<GameBean> t) {
        NewlyShelvedGamesCallback view = handler.view;
        List<GameBean> d = t.getD();
        view.showNewlyShelvedGames(d);
    }

    @Override
    public void onFail(String msg) {
        // A failure goes to the view that is current at that moment, the same one the data would
        // reach.
        handler.view.showError(msg);
    }

    public OpenShelvesCallback(OpenShelvesHandler handler) {
        this.handler = handler;
    }
}
