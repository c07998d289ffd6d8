package app.ui.core.view.dialog;

import android.view.View;

import com.welriro.www.view.dialog.DateSelectDialog;

/**
 * Type 0 (confirm) hands the chosen year, month and day to the listener and closes the dialog;
 * type 1 (cancel) only closes it. The owner must be a DateSelectDialog.
 */
public final class DateSelectClickListener implements View.OnClickListener {
    private final int type;
    private final Object owner;

    public DateSelectClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        DateSelectDialog dialog = (DateSelectDialog) this.owner;
        switch (this.type) {
            case 0:
                dialog.getOnDateSelectedListener().onDateSelected(dialog.yearText, dialog.monthText, dialog.dayText);
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                throw null;
        }
    }
}
