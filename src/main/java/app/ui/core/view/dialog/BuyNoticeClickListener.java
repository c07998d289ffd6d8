package app.ui.core.view.dialog;

import android.view.View;

import com.welriro.www.ui.activity.WebUrlActivity;
import com.welriro.www.view.dialog.BuyNoticeDialog;

/**
 * Type 0 (buy) hands on to the notice's listener and closes the notice; type 1 opens the trade
 * protocol. The owner must be a BuyNoticeDialog.
 */
public final class BuyNoticeClickListener implements View.OnClickListener {
    public static final String PROTOCOL_URL = "http://api.service.example/cdcloud/welcome/protocol";

    private final int type;
    private final Object owner;

    public BuyNoticeClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        BuyNoticeDialog dialog = (BuyNoticeDialog) this.owner;
        switch (this.type) {
            case 0:
                dialog.getOnBuyNoticeConfirmListener().onConfirm();
                dialog.dismiss();
                return;
            case 1:
                WebUrlActivity.start(dialog.getContext(), PROTOCOL_URL, "交易协议");
                return;
            default:
                throw null;
        }
    }
}
