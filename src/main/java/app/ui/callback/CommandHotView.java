/*
 * Page callback that receives the hot theme list; the wildcard accepts lists of any CommandHotBean
 * subtype.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.CommandHotBean;
import java.util.List;

public interface CommandHotView extends PageLifecycle {
    void showHotThemes(List<? extends CommandHotBean> hotThemes);
}
