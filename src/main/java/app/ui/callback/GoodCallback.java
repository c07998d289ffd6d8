/*
 * Extends PageLifecycle with two separate deliveries: one GoodBean and a list of head entries.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.GoodBean;
import com.welriro.www.bean.GoodHeadBean;

import java.util.List;

public interface GoodCallback extends PageLifecycle {
    void showGood(GoodBean goodBean);

    /**
     * The wildcard accepts a list of any GoodHeadBean subtype, read-only to implementers.
     */
    void showGoodHeads(List<? extends GoodHeadBean> heads);
}
