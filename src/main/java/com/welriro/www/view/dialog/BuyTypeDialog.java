/*
 * The constructor only stores the values. onCreate fills the views and wires the pay button, and
 * the pay callback decides whether the sheet stays open.
 */
package com.welriro.www.view.dialog;

import app.common.core.util.AppHelper;
import app.main.core.util.callback.PayCallback;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.core.CenterPopupView;
import com.welriro.www.R;

/**
 * Centred order sheet for one listing: its title, description and price, and a pay button that
 * hands the order to the app's pay helper. The outcome shows as a toast; a paid order closes the
 * sheet.
 */
public final class BuyTypeDialog extends CenterPopupView {
    /**
     * Kept for AppHelper.pay and for the toasts, which need a context after the click.
     */
    private final Activity activity;
    private final String prices;
    private final String tid;
    private final String title;
    private final String describe;

    public BuyTypeDialog(Activity activity, String prices, String tid, String title, String describe) {
        super(activity);
        this.activity = activity;
        this.prices = prices;
        this.tid = tid;
        this.title = title;
        this.describe = describe;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_buy_type;
    }

    @Override
    public void onCreate() {
        ((TextView) findViewById(R.id.tv_dialog_buy_type_title)).setText(title);
        ((TextView) findViewById(R.id.tv_dialog_buy_type_describe)).setText(describe);
        ((TextView) findViewById(R.id.tv_dialog_buy_type_price)).setText("¥" + prices);
        findViewById(R.id.tv_dialog_buy_type_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order string joins both values as key=value pairs: tid "7" and price "9.9"
                // give "tid=7&money=9.9".
                AppHelper.pay(activity, "tid=" + tid + "&money=" + prices, new PayCallback() {
                    @Override
                    public void onSuccess() {
                        Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                        // Only a successful payment closes the sheet.
                        dismiss();
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failure keeps the sheet open, so the user can tap pay again.
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
