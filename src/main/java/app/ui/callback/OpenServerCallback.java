/*
 * Extends PageLifecycle and delivers open-server entries; the wildcard accepts a list of any
 * GameDetailOpenServerBean subtype.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.GameDetailOpenServerBean;

import java.util.List;

public interface OpenServerCallback extends PageLifecycle {
    void showOpenServers(List<? extends GameDetailOpenServerBean> openServers);
}
