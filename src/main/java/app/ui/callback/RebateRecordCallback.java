/*
 * Extends PageLifecycle and delivers rebate records; the wildcard accepts a list of any
 * RebateRecordBean subtype.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.RebateRecordBean;

import java.util.List;

public interface RebateRecordCallback extends PageLifecycle {
    void showRebateRecords(List<? extends RebateRecordBean> rebateRecords);
}
