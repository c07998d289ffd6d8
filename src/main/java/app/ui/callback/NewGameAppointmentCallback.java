/*
 * Extends PageLifecycle and delivers new-game appointments; the wildcard accepts a list of any
 * NewGameAppointmentBean subtype.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.NewGameAppointmentBean;

import java.util.List;

public interface NewGameAppointmentCallback extends PageLifecycle {
    void showNewGameAppointments(List<? extends NewGameAppointmentBean> appointments);
}
