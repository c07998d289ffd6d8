/*
 * The popup takes a task bean when built and fills its name and description into the layout on
 * creation. The confirm button is its only control.
 */
package com.welriro.www.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.welriro.www.R;
import com.welriro.www.bean.MakeMoneyTaskBean;

/**
 * Centred tip about one task: its name and description, closed by its button.
 */
public final class MakeMoneyTaskTipDialog extends CenterPopupView {
    /**
     * Read in onCreate, so it must be set and non-null by the time the popup shows.
     */
    private final MakeMoneyTaskBean bean;

    public MakeMoneyTaskTipDialog(Context context, MakeMoneyTaskBean bean) {
        super(context);
        this.bean = bean;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_make_money_task_tip;
    }

    @Override
    public void onCreate() {
        ((TextView) findViewById(R.id.tv_dialog_task_tip_name)).setText(bean.getName());
        ((TextView) findViewById(R.id.tv_dialog_task_tip_describe)).setText(bean.getDescribe());
        // Confirm does nothing but close the popup; no result goes back to the caller.
        findViewById(R.id.tv_dialog_task_tip_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
