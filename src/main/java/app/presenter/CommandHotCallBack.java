/*
 * Routes a list response to the view of a CommandHotPresenter: onData takes the CommandHotBean
 * list from getD and hands it to showHotThemes, and onFail passes the message to showError.
 */
package app.presenter;

import app.ui.callback.CommandHotView;

import com.welriro.www.bean.CommandHotBean;
import com.welriro.www.bean.CommonListNewBean;
import com.welriro.www.bean.CommonListNewCallBack;

import java.util.List;

public final class CommandHotCallBack extends CommonListNewCallBack<CommonListNewBean<CommandHotBean>> {
    public final CommandHotPresenter presenter;

    @Override
    public void onData(CommonListNewBean<CommandHotBean> t) {
        // The view is looked up through the presenter on every call rather than stored in this
        // callback.
        CommandHotView view = presenter.view;
        List<CommandHotBean> d = t.getD();
        view.showHotThemes(d);
    }

    @Override
    public void onFail(String msg) {
        presenter.view.showError(msg);
    }

    public CommandHotCallBack(CommandHotPresenter presenter) {
        this.presenter = presenter;
    }
}
