/*
 * Closes the tip dialog on click. The owner is kept as Object and cast to CenterTipDialog on every
 * click, so any other owner throws at that point.
 */
package app.ui.core.view.dialog;

import android.view.View;

import com.welriro.www.view.dialog.CenterTipDialog;

/**
 * The tip's confirm button closes the tip.
 */
public final class CenterTipConfirmClickListener implements View.OnClickListener {
    private final Object owner;

    public CenterTipConfirmClickListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ((CenterTipDialog) this.owner).dismiss();
    }
}
