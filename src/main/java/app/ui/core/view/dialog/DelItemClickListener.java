package app.ui.core.view.dialog;

import android.view.View;

import com.welriro.www.view.dialog.DelItemDialog;

/**
 * The delete item hands on to the dialog's listener and closes the dialog.
 */
public final class DelItemClickListener implements View.OnClickListener {
    private final Object owner;

    public DelItemClickListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        DelItemDialog dialog = (DelItemDialog) this.owner;
        dialog.getOnItemDelListener().onDelete();
        dialog.dismiss();
    }
}
