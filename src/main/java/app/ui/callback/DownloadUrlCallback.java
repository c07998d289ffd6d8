/*
 * Extends PageLifecycle and hands one GameDownloadUrlBean to the implementer, wrapping the URL in
 * a bean.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.GameDownloadUrlBean;

public interface DownloadUrlCallback extends PageLifecycle {
    void showDownloadUrl(GameDownloadUrlBean gameDownloadUrlBean);
}
