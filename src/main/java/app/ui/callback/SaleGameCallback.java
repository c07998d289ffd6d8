/*
 * Extends PageLifecycle and delivers sale games; the wildcard accepts a list of any
 * SaleGameListBean subtype.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.SaleGameListBean;

import java.util.List;

public interface SaleGameCallback extends PageLifecycle {
    void showSaleGames(List<? extends SaleGameListBean> games);
}
