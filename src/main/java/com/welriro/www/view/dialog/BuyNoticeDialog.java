/*
 * Centred notice popup that inflates dialog_buy_notice with two clickable texts. onCreate gives
 * the buy text a BuyNoticeClickListener with code 0 and the protocol text one with code 1.
 * onBuyNoticeConfirmListener is only stored here and exposed through its getter and setter.
 */
package com.welriro.www.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.welriro.www.R;

import java.util.HashMap;

import app.ui.core.view.dialog.BuyNoticeClickListener;

public final class BuyNoticeDialog extends CenterPopupView {
    public OnBuyNoticeConfirmListener onBuyNoticeConfirmListener;
    /**
     * Created on first use in findViewCached rather than in the constructor.
     */
    public HashMap _$_findViewCache;

    public final OnBuyNoticeConfirmListener getOnBuyNoticeConfirmListener() {
        return onBuyNoticeConfirmListener;
    }

    public final void setOnBuyNoticeConfirmListener(OnBuyNoticeConfirmListener listener) {
        onBuyNoticeConfirmListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_buy_notice;
    }

    @Override
    public void onCreate() {
        ((TextView) this.findViewCached(R.id.tv_dialog_buy_notice_buy)).setOnClickListener(new BuyNoticeClickListener(0, this));
        ((TextView) this.findViewCached(R.id.tv_dialog_buy_notice_protocol)).setOnClickListener(new BuyNoticeClickListener(1, this));
    }

    /**
     * Looks each id up once and keeps the View in _$_findViewCache, creating the map on the first
     * call. Only a non-null result saves a later findViewById.
     */
    public View findViewCached(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    public BuyNoticeDialog(Context context, OnBuyNoticeConfirmListener onBuyNoticeConfirmListener) {
        super(context);
        this.onBuyNoticeConfirmListener = onBuyNoticeConfirmListener;
    }

    public interface OnBuyNoticeConfirmListener {
        void onConfirm();
    }
}
