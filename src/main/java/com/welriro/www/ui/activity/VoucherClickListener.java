/*
 * Click handler for VoucherActivity, with the action fixed by the type given at construction. Type
 * 0 finishes the owner and then passes it to AppHelper.afterFinish, type 1 opens
 * VoucherHistoryActivity, and any other type throws a NullPointerException when clicked.
 */
package com.welriro.www.ui.activity;

import app.common.core.util.AppHelper;

import android.content.Intent;
import android.view.View;

public final class VoucherClickListener implements View.OnClickListener {
    private final int type;
    /**
     * Must be a VoucherActivity, because it is cast on every click.
     */
    private final Object owner;

    public VoucherClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((VoucherActivity) this.owner).finish();

                AppHelper.afterFinish((VoucherActivity) this.owner);
                return;
            case 1:
                VoucherActivity activity = (VoucherActivity) this.owner;
                activity.startActivity(new Intent(activity, VoucherHistoryActivity.class));
                return;
            default:
                throw null;
        }
    }
}
