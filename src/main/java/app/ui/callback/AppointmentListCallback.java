/*
 * Extends PageLifecycle and delivers appointments; the wildcard accepts a list of any
 * MyAppointmentBean subtype, read-only to implementers.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.MyAppointmentBean;

import java.util.List;

public interface AppointmentListCallback extends PageLifecycle {
    void showAppointments(List<? extends MyAppointmentBean> appointments);
}
