/*
 * Extends PageLifecycle and delivers account entries; the wildcard accepts a list of any
 * AccountListBean subtype.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.AccountListBean;

import java.util.List;

public interface AccountListCallback extends PageLifecycle {
    void showAccounts(List<? extends AccountListBean> accounts);
}
