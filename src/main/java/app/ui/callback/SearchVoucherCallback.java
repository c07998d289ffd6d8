/*
 * Extends PageLifecycle and delivers voucher games; the wildcard accepts a list of any
 * SearchVoucherGameBean subtype.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.SearchVoucherGameBean;

import java.util.List;

public interface SearchVoucherCallback extends PageLifecycle {
    void showVoucherGames(List<? extends SearchVoucherGameBean> games);
}
