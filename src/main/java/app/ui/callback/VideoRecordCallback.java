/*
 * Extends PageLifecycle and hands one VideoRecordBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.VideoRecordBean;

public interface VideoRecordCallback extends PageLifecycle {
    void showVideoRecord(VideoRecordBean videoRecordBean);
}
