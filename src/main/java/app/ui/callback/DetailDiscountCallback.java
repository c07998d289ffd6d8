/*
 * Extends PageLifecycle with two entry points: a list of discount details, accepting any
 * GameDetailDiscountBean subtype, and a separate text String.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.GameDetailDiscountBean;

import java.util.List;

public interface DetailDiscountCallback extends PageLifecycle {
    void showDetailDiscounts(List<? extends GameDetailDiscountBean> details);
    /**
     * Independent of showDetailDiscounts; the implementer may receive either call on its own.
     */
    void showDetailText(String text);
}
