/*
 * Extends PageLifecycle and delivers recycle accounts; the wildcard lets callers pass a list of
 * any AccountRecycleBean subtype.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.AccountRecycleBean;

import java.util.List;

public interface AccountRecycleListCallback extends PageLifecycle {
    void showRecycleAccounts(List<? extends AccountRecycleBean> accounts);
}
