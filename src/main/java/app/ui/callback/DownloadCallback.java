/*
 * Extends PageLifecycle; showDownloads receives a single MyDownloadBean, not a list.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.MyDownloadBean;

public interface DownloadCallback extends PageLifecycle {
    void showDownloads(MyDownloadBean myDownloadBean);
}
