/*
 * Extends PageLifecycle and hands one SpecialCardListBean, a single object rather than a list, to
 * the implementer.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.SpecialCardListBean;

public interface SpecialCardCallback extends PageLifecycle {
    void showSpecialCards(SpecialCardListBean specialCardList);
}
