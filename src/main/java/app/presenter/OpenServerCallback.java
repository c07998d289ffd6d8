/*
 * Passes the opening-soon games list from the answer's D field, or a failure's text, to the view
 * the handler holds when the answer arrives.
 */
package app.presenter;

import app.ui.callback.OpeningSoonGamesCallback;

import com.welriro.www.bean.GameBean;
import com.welriro.www.bean.CommonListNewBean;
import com.welriro.www.bean.CommonListNewCallBack;

import java.util.List;

/**
 * Hands the opening-soon games (type 5) list from the D field to the handler's current view.
 */
public final class OpenServerCallback extends CommonListNewCallBack<CommonListNewBean<GameBean>> {
    public final OpenServerHandler handler;

    @Override
    public void onData(CommonListNewBean<GameBean> t) {
        // The handler's field is read when the answer arrives, so a view swapped in after the
        // request receives this list.
        OpeningSoonGamesCallback view = handler.view;
        List<GameBean> d = t.getD();
        view.showJjkfGames(d);
    }

    @Override
    public void onFail(String msg) {
        handler.view.showError(msg);
    }

    public OpenServerCallback(OpenServerHandler handler) {
        this.handler = handler;
    }
}
