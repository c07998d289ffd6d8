/*
 * Passes the strong recommendations list from the answer's D field, or a failure's text, to the
 * view the handler holds when the answer arrives.
 */
package app.presenter;

import app.ui.callback.QlHzzsGameView;

import com.welriro.www.bean.GameBean;
import com.welriro.www.bean.CommonListNewBean;
import com.welriro.www.bean.CommonListNewCallBack;

import java.util.List;

/**
 * Hands the strong recommendations (type 2) list from the D field to the handler's current view.
 */
public final class RecommendGameCallback extends CommonListNewCallBack<CommonListNewBean<GameBean>> {
    public final RecommendGameHandler handler;

    @Override
    public void onData(CommonListNewBean<GameBean> t) {
        QlHzzsGameView view = handler.view;
        List<GameBean> d = t.getD();
        // The list is passed on as received, so an empty D shows as an empty list.
        view.showQlHzzsGames(d);
    }

    @Override
    public void onFail(String msg) {
        handler.view.showError(msg);
    }

    public RecommendGameCallback(RecommendGameHandler handler) {
        this.handler = handler;
    }
}
