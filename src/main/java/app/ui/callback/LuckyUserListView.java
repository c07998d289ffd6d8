/*
 * Page callback that receives the lucky user list, accepting lists of any LuckyUserListBean
 * subtype.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.LuckyUserListBean;
import java.util.List;

public interface LuckyUserListView extends PageLifecycle {
    void showLuckyUsers(List<? extends LuckyUserListBean> luckyUsers);
}
