/*
 * Passes the H5 games answer's D list, or a failure's text, to the view the handler holds when the
 * answer arrives.
 */
package app.presenter;

import app.ui.callback.GameListDisplayCallback;

import com.welriro.www.bean.GameBean;
import com.welriro.www.bean.CommonListNewBean;
import com.welriro.www.bean.CommonListNewCallBack;

import java.util.List;

/**
 * Hands the H5 games (type 7) list from the D field to the handler's current view.
 */
public final class CarefullyH5Callback extends CommonListNewCallBack<CommonListNewBean<GameBean>> {
    public final CarefullyH5Handler handler;

    @Override
    public void onData(CommonListNewBean<GameBean> t) {
        // The field is read now rather than at request time, so a view swapped in meanwhile
        // receives the list.
        GameListDisplayCallback view = handler.view;
        List<GameBean> d = t.getD();
        view.showGameList(d);
    }

    @Override
    public void onFail(String msg) {
        handler.view.showError(msg);
    }

    public CarefullyH5Callback(CarefullyH5Handler handler) {
        this.handler = handler;
    }
}
