/*
 * Page callback that receives one SpecialCardInfoBean to display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.SpecialCardInfoBean;

public interface SpecialCardInfoView extends PageLifecycle {
    void showSpecialCardInfo(SpecialCardInfoBean specialCardInfoBean);
}
