/*
 * Passes the hot picks list from the answer's D field to the view the handler holds when the
 * answer arrives; a failure sends its text to that view's showError.
 */
package app.presenter;

import app.ui.callback.HotGameView;

import com.welriro.www.bean.CommandHbjpBean;
import com.welriro.www.bean.CommonListNewBean;
import com.welriro.www.bean.CommonListNewCallBack;

import java.util.List;

/**
 * Hands the hot picks (type 1) list from the D field to the handler's current view.
 */
public final class HotGameCallback extends CommonListNewCallBack<CommonListNewBean<CommandHbjpBean>> {
    public final HotGameHandler handler;

    @Override
    public void onData(CommonListNewBean<CommandHbjpBean> t) {
        HotGameView view = handler.view;
        List<CommandHbjpBean> d = t.getD();
        view.showHbjpGames(d);
    }

    @Override
    public void onFail(String msg) {
        // Errors go to the same view the data would have gone to, read from the handler when the
        // failure arrives.
        handler.view.showError(msg);
    }

    public HotGameCallback(HotGameHandler handler) {
        this.handler = handler;
    }
}
