/*
 * Holds the VideoRecordCallback that VideoRecordCallBack reads on each reply; reassigning this
 * public field redirects later replies.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.VideoRecordCallback;
import org.jetbrains.annotations.NotNull;

public final class VideoRecordPresenter extends BasePresenter<VideoRecordCallback> {
    public VideoRecordCallback view;
    
    public VideoRecordPresenter(@NotNull VideoRecordCallback videoRecordView) {
        super();
        view = videoRecordView;
    }
}
