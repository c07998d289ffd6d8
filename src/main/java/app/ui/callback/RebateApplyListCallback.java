/*
 * Extends PageLifecycle and delivers rebate applications; the wildcard accepts a list of any
 * RebateApplyBean subtype.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.RebateApplyBean;

import java.util.List;

public interface RebateApplyListCallback extends PageLifecycle {
    void showRebateApplies(List<? extends RebateApplyBean> rebateApplies);
}
