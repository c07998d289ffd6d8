/*
 * Extends PageLifecycle and hands one GoldRecordBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.GoldRecordBean;

public interface GoldRecordCallback extends PageLifecycle {
    void showGoldRecord(GoldRecordBean goldRecordBean);
}
