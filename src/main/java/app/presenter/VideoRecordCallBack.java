package app.presenter;

import app.ui.callback.VideoRecordCallback;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import com.welriro.www.bean.VideoRecordBean;

/**
 * Forwards the getD value to showVideoRecord; owner.view is read on each call, so replacing it
 * redirects later results.
 */
public final class VideoRecordCallBack extends CommonNewCallBack<CommonNewBean<VideoRecordBean>> {
    
    public final VideoRecordPresenter owner;
    
    @Override
    public void onData(@org.jetbrains.annotations.NotNull()
    com.welriro.www.bean.CommonNewBean<com.welriro.www.bean.VideoRecordBean> t) {
        VideoRecordCallback view = owner.view;
        VideoRecordBean data = t.getD();
        view.showVideoRecord(data);
    }
    
    @Override
    public void onFail(@org.jetbrains.annotations.NotNull()
    java.lang.String msg) {
        // Failures carry only the message to the view.
        owner.view.showError(msg);
    }
    
    public VideoRecordCallBack(@org.jetbrains.annotations.NotNull()
    VideoRecordPresenter owner) {
        super();
        this.owner = owner;
    }
}
