/*
 * Extends PageLifecycle and hands one RecycleRecordBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.RecycleRecordBean;

public interface RecycleRecordCallback extends PageLifecycle {
    void showRecycleRecord(RecycleRecordBean recycleRecordBean);
}
