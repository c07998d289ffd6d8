package app.presenter;

public final class VideoRecordPresenter extends app.base.BasePresenter<app.ui.callback.VideoRecordCallback> {
    /**
     * Its callback reads this public field when results arrive.
     */
    public app.ui.callback.VideoRecordCallback view;
    
    public VideoRecordPresenter(@org.jetbrains.annotations.NotNull()
    app.ui.callback.VideoRecordCallback videoRecordView) {
        super();
        view = videoRecordView;
    }
}
