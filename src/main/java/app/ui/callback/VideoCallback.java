/*
 * Extends PageLifecycle and hands one VideoBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.VideoBean;

public interface VideoCallback extends PageLifecycle {
    void showVideo(VideoBean videoBean);
}
