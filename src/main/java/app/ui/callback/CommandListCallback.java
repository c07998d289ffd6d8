/*
 * Extends PageLifecycle and delivers command entries; the wildcard accepts a list of any
 * CommandListBean subtype.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.CommandListBean;

import java.util.List;

public interface CommandListCallback extends PageLifecycle {
    void showCommandList(List<? extends CommandListBean> commandList);
}
