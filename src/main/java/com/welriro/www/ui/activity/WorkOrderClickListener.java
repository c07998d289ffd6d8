/*
 * Click handler for WorkOrderActivity, with the action fixed by the type given at construction.
 * Type 0 finishes the owner, and type 1 opens WorkOrderSearchActivity or, when no login token is
 * held, LoginActivity for a result. Type 2 shares the owner's shareContent through AppHelper, and
 * type 3 copies its copyContent and shows a toast. Any other type throws a NullPointerException
 * when clicked.
 */
package com.welriro.www.ui.activity;

import app.common.core.util.AppHelper;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.welriro.www.base.AppApplication;

public final class WorkOrderClickListener implements View.OnClickListener {
    private final int type;
    /**
     * Expected to be a WorkOrderActivity, because each branch casts it.
     */
    private final Object owner;

    public WorkOrderClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                ((WorkOrderActivity) this.owner).finish();
                return;
            case 1:
                WorkOrderActivity activity = (WorkOrderActivity) this.owner;
                boolean isLoggedIn = false;

                // TextUtils.isEmpty treats both a null token and a zero-length token as logged
                // out. In that case only the login screen opens, with request code 10010, and the
                // search screen is not started on this click.
                if (TextUtils.isEmpty(AppApplication.token)) {
                    activity.startActivityForResult(new Intent(activity, LoginActivity.class), 10010);
                } else {
                    isLoggedIn = true;
                }

                if (isLoggedIn) {
                    activity.startActivity(new Intent(activity, WorkOrderSearchActivity.class));
                    return;
                }
                return;
            case 2:
                AppHelper.share((WorkOrderActivity) this.owner,
                        ((WorkOrderActivity) this.owner).shareContent);
                return;
            case 3:
                AppHelper.copyToClipboard((WorkOrderActivity) this.owner, ((WorkOrderActivity) this.owner).copyContent);
                Toast.makeText((WorkOrderActivity) this.owner, "复制成功", Toast.LENGTH_SHORT).show();
                return;
            default:
                throw null;
        }
    }
}
