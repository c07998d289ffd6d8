/*
 * Handles the card binding dialog's buttons, choosing the action by the type given at
 * construction. The submit path reads both fields from the owner's cached views, trims them, and
 * posts them with the logged-in username. The answer goes back to the same dialog. The owner is
 * held as Object and cast on each click, so a wrong owner fails only then.
 */
package app.ui.core.view.dialog;

import android.view.View;
import android.widget.EditText;

import com.welriro.www.R;
import com.welriro.www.base.AppApplication;
import com.welriro.www.bean.CommonBean;
import com.welriro.www.bean.CommonCallBack;
import com.welriro.www.ui.activity.WebUrlActivity;
import com.welriro.www.view.dialog.CardBindingDialog;

import network.request.HttpRequest;

/**
 * Type 0 sends the name and ID card number to the server, which answers the dialog's showId on
 * success and showError otherwise; type 1 closes the dialog; type 2 opens the binding rules. The
 * owner must be a CardBindingDialog.
 */
public final class CardBindingClickListener implements View.OnClickListener {
    public static final String RULE_URL = "http://api.service.example/cdcloud/welcome/card_rule";

    private final int type;
    private final Object owner;

    public CardBindingClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The cast runs before the switch, so even type 1 throws if the owner is not a
        // CardBindingDialog.
        final CardBindingDialog dialog = (CardBindingDialog) this.owner;
        switch (this.type) {
            case 0:
                // Both fields are trimmed, so surrounding blanks are not sent. Empty input is
                // still posted, because nothing here checks for it.
                String name = ((EditText) dialog.findViewCached(R.id.et_dialog_card_binding_name)).getText().toString().trim();
                String card = ((EditText) dialog.findViewCached(R.id.et_dialog_card_binding_card)).getText().toString().trim();
                // The username is read from AppApplication at click time, so it is an empty string
                // when no user is logged in.
                new HttpRequest("/cdcloud/user/card_binding")
                        .put("username", AppApplication.username)
                        .put("name", name)
                        .put("card", card)
                        .execute(new CommonCallBack<CommonBean<Object>>() {
                            @Override
                            public void onData(CommonBean<Object> bean) {
                                dialog.showId(bean.getB());
                            }

                            @Override
                            public void onFail(String msg) {
                                dialog.showError(msg);
                            }
                        });
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                WebUrlActivity.start(dialog.getContext(), RULE_URL, "实名认证规则");
                return;
            default:
                throw null;
        }
    }
}
