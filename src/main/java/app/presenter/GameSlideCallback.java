/*
 * Passes the slide list from the answer's D field, or a failure's text, to the view the banner
 * presenter holds when the answer arrives.
 */
package app.presenter;

import app.ui.callback.CommandBannerCallback;

import com.welriro.www.bean.CommandBannerBean;
import com.welriro.www.bean.CommonListNewBean;
import com.welriro.www.bean.CommonListNewCallBack;

import java.util.List;

/**
 * Hands the slide list from the D field to the banner presenter's current view.
 */
public final class GameSlideCallback extends CommonListNewCallBack<CommonListNewBean<CommandBannerBean>> {
    public final CommandBannerPresenter presenter;

    @Override
    public void onData(CommonListNewBean<CommandBannerBean> t) {
        CommandBannerCallback view = presenter.view;
        List<CommandBannerBean> d = t.getD();
        // The list is not filtered or copied here, so an empty list reaches the view as empty.
        view.showCommandBanners(d);
    }

    @Override
    public void onFail(String msg) {
        presenter.view.showError(msg);
    }

    public GameSlideCallback(CommandBannerPresenter presenter) {
        this.presenter = presenter;
    }
}
