/*
 * Routes a VideoRecordPresenter reply to its view. The getD payload of a successful CommonNewBean
 * goes to showVideoRecord, and a failure message goes to showError.
 */
package app.presenter;

import app.ui.callback.VideoRecordCallback;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import com.welriro.www.bean.VideoRecordBean;
import org.jetbrains.annotations.NotNull;

public final class VideoRecordCallBack extends CommonNewCallBack<CommonNewBean<VideoRecordBean>> {
    
    /**
     * The view is fetched from this owner each time a reply arrives, so replacing owner.view
     * redirects later replies.
     */
    public final VideoRecordPresenter owner;
    
    @Override
    public void onData(@NotNull CommonNewBean<VideoRecordBean> t) {
        VideoRecordCallback view = owner.view;
        VideoRecordBean data = t.getD();
        view.showVideoRecord(data);
    }
    
    @Override
    public void onFail(@NotNull String msg) {
        owner.view.showError(msg);
    }
    
    public VideoRecordCallBack(@NotNull VideoRecordPresenter owner) {
        super();
        this.owner = owner;
    }
}
