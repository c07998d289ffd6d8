/*
 * Keeps the date dialog's text fields and day wheel in step with its three wheels. A year or month
 * selection stores its value and then rebuilds the day list from the calendar. A day selection
 * only stores its value. All state lives on the dialog and is shared by the three listener
 * instances.
 */
package app.ui.core.view.dialog;

import app.common.core.util.AppHelper;

import com.aigestudio.wheelpicker.WheelPicker;
import com.welriro.www.R;
import com.welriro.www.view.dialog.DateSelectDialog;

import java.util.Calendar;

/**
 * Follows the date dialog's wheels: type 0 the year, 1 the month, 2 the day. A new year or month
 * refills the day wheel with that month's days, keeping the day within them.
 */
public final class DateSelectItemListener implements WheelPicker.OnItemSelectedListener {
    private final int type;
    private final Object owner;

    public DateSelectItemListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(WheelPicker picker, Object data, int position) {
        DateSelectDialog dialog = (DateSelectDialog) this.owner;
        switch (this.type) {
            case 0:
                // Wheel positions map to years counted from 1900, so position 124 gives 2024.
                dialog.yearText = String.valueOf(1900 + position);
                updateDays(dialog);
                return;
            case 1:
                // currentMonth stays zero-based for Calendar while monthText is one-based;
                // position 1 gives month 1 for Calendar and text "2".
                dialog.currentMonth = position;
                dialog.monthText = String.valueOf(position + 1);
                updateDays(dialog);
                return;
            case 2:
                dialog.currentDay = position + 1;
                dialog.dayText = String.valueOf(dialog.currentDay);
                return;
            default:
                throw null;
        }
    }

    private static void updateDays(DateSelectDialog dialog) {
        Calendar month = Calendar.getInstance();
        // clear removes the current time, so only the year, month and day set below count.
        month.clear();
        month.set(Integer.parseInt(dialog.yearText), dialog.currentMonth, 1);
        int monthMax = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        dialog.days.clear();
        for (int i = 1; i <= monthMax; i++) {
            dialog.days.add(AppHelper.formatNumber(i) + "日");
        }
        // The kept day is capped at the month's length; day 31 followed by February 2023 gives 28.
        dialog.currentDay = Math.min(dialog.currentDay, monthMax);
        dialog.dayText = String.valueOf(dialog.currentDay);
        WheelPicker dayPicker = (WheelPicker) dialog.findViewCached(R.id.dialog_date_select_day);
        dayPicker.setData(dialog.days);
        dayPicker.setSelectedItemPosition(dialog.currentDay - 1);
    }
}
