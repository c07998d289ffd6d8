/*
 * Passes the VideoBean from a VideoPresenter request to the view's showVideo, or the failure
 * message to showError.
 */
package app.presenter;

import app.ui.callback.VideoCallback;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import com.welriro.www.bean.VideoBean;
import org.jetbrains.annotations.NotNull;

public final class VideoCallBack extends CommonNewCallBack<CommonNewBean<VideoBean>> {
    @Override
    public void onData(@NotNull CommonNewBean<VideoBean> t) {
        VideoCallback view = this.presenter.view;
        // The view is fetched through the presenter at delivery time, and the bean goes on without
        // a null check.
        VideoBean d = t.getD();
        view.showVideo(d);
    }

    @Override
    public void onFail(@NotNull String msg) {
        this.presenter.view.showError(msg);
    }

    public VideoCallBack(VideoPresenter presenter) {
        this.presenter = presenter;
    }

    public final VideoPresenter presenter;
}
