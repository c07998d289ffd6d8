package app.ui.core.view.dialog;

import android.view.View;

import com.welriro.www.view.dialog.AccountSelectDialog;

/**
 * Type 0 closes the account picker; type 1 hands the selected account (null when none is
 * selected) to its listener and closes it. The owner must be an AccountSelectDialog.
 */
public final class AccountSelectClickListener implements View.OnClickListener {
    private final int type;
    private final Object owner;

    public AccountSelectClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AccountSelectDialog dialog = (AccountSelectDialog) this.owner;
        switch (this.type) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.getOnAccountSelectListener().onAccountSelected(dialog.getSelectedAccount());
                dialog.dismiss();
                return;
            default:
                throw null;
        }
    }
}
