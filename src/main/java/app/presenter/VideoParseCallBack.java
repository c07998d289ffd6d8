/*
 * Handles a VideoParsePresenter response by passing the string from getB to the view's
 * showServerName; failures go to showError.
 */
package app.presenter;

import app.ui.callback.ServerNameCallback;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import org.jetbrains.annotations.NotNull;

public final class VideoParseCallBack extends CommonNewCallBack<CommonNewBean<Object>> {
    @Override
    public void onData(@NotNull CommonNewBean<Object> t) {
        ServerNameCallback view = this.presenter.view;
        // The payload type is Object, so only this string is used from a successful response.
        String b = t.getB();
        view.showServerName(b);
    }

    @Override
    public void onFail(@NotNull String msg) {
        this.presenter.view.showError(msg);
    }

    public VideoParseCallBack(VideoParsePresenter presenter) {
        this.presenter = presenter;
    }

    public final VideoParsePresenter presenter;
}
