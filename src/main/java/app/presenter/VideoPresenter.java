/*
 * Presenter that holds the VideoCallback view which VideoCallBack delivers results to.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.VideoCallback;
import org.jetbrains.annotations.NotNull;

public final class VideoPresenter extends BasePresenter<VideoCallback> {
    public VideoPresenter(@NotNull VideoCallback videoView) {
        this.view = videoView;
    }

    /**
     * Public and mutable; read when a response arrives.
     */
    public VideoCallback view;
}
