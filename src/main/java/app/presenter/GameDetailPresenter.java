/*
 * Builds and sends the game-detail request and routes its outcome to the GameDetailCallback given
 * at construction. loadGameDetail puts the user id, the game id, a device id taken from
 * DeviceUtils and the caller's source value into an HttpRequest, then executes it with an
 * anonymous callback.
 */
package app.presenter;

import app.base.BasePresenter;
import app.main.core.util.DeviceUtils;
import network.request.HttpRequest;
import android.content.Context;

import app.ui.callback.GameDetailCallback;

import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import com.welriro.www.bean.GameDetailBean;

public final class GameDetailPresenter extends BasePresenter<GameDetailCallback> {
    public GameDetailCallback view;

    public GameDetailPresenter(GameDetailCallback gameDetailView) {
        this.view = gameDetailView;
    }

    public final void loadGameDetail(Context context, String uid, String gid, String from) {
        HttpRequest request = new HttpRequest("/cdcloud/game/gameDetails");
        request.put("uid", uid);
        request.put("gid", gid);
        request.put("imei", DeviceUtils.getDeviceId(context));
        request.put("form", from);
        // The anonymous callback reads the view field when a result arrives, sending the
        // GameDetailBean from getD to showGameDetail and any failure message to showError.
        request.execute(new CommonNewCallBack<CommonNewBean<GameDetailBean>>() {

            @Override
            public void onData(CommonNewBean<GameDetailBean> t) {
                view.showGameDetail(t.getD());
            }

            @Override
            public void onFail(String msg) {
                view.showError(msg);
            }

        });
    }
}
