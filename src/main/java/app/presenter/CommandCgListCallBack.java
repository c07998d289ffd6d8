/*
 * Receives a recommended-game list response and forwards it to the GameRecommendCallback held by
 * the CommandCgPresenter given at construction; a failure's message goes to that view's showError
 * instead.
 */
package app.presenter;

import app.ui.callback.GameRecommendCallback;
import com.welriro.www.bean.CommonListNewBean;
import com.welriro.www.bean.CommonListNewCallBack;
import com.welriro.www.bean.GameBean;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class CommandCgListCallBack extends CommonListNewCallBack<CommonListNewBean<GameBean>> {
    @Override
    public void onData(@NotNull CommonListNewBean<GameBean> t) {
        // The view is read through the presenter when the response arrives, so a view swapped in
        // after construction gets the result; the list is passed on without copying or a null
        // check.
        GameRecommendCallback view = this.presenter.view;
        List<GameBean> d = t.getD();
        view.showRecommendedGames(d);
    }

    @Override
    public void onFail(@NotNull String msg) {
        this.presenter.view.showError(msg);
    }

    public CommandCgListCallBack(CommandCgPresenter presenter) {
        this.presenter = presenter;
    }

    public final CommandCgPresenter presenter;
}
