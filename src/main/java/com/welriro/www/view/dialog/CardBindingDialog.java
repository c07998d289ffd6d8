/*
 * Card-binding popup that inflates dialog_card_binding. onCreate puts CardBindingClickListener
 * with codes 0, 1 and 2 on the confirm, cancel and rule texts. As an IdCallback it gets a message
 * for either outcome: an error leaves the dialog open, while an id result also runs
 * onConfirmListener and closes it.
 */
package com.welriro.www.view.dialog;

import app.ui.callback.IdCallback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.core.CenterPopupView;
import com.welriro.www.R;

import java.util.HashMap;

import app.ui.core.view.dialog.CardBindingClickListener;

/**
 * Centred dialog that also receives IdCallback results. Success reaches showId; showError only
 * shows a toast.
 */
public final class CardBindingDialog extends CenterPopupView implements IdCallback {
     public OnConfirmListener onConfirmListener;
     public HashMap _$_findViewCache;

     public final OnConfirmListener getOnConfirmListener() {
          return onConfirmListener;
     }

     public final void setOnConfirmListener(OnConfirmListener listener) {
          onConfirmListener = listener;
     }

     @Override
     public int getImplLayoutId() {
          return R.layout.dialog_card_binding;
     }

     @Override
     public void onCreate() {
          ((TextView)this.findViewCached(R.id.tv_dialog_card_binding_confirm)).setOnClickListener(new CardBindingClickListener(0, this));
          ((TextView)this.findViewCached(R.id.tv_dialog_card_binding_cancel)).setOnClickListener(new CardBindingClickListener(1, this));
          ((TextView)this.findViewCached(R.id.tv_dialog_card_binding_rule)).setOnClickListener(new CardBindingClickListener(2, this));
     }

     @Override
     public void showError(String msg) {
          // The dialog is not dismissed, so it stays on screen after the error toast.
          Toast.makeText(this.getContext(), msg, Toast.LENGTH_SHORT).show();
     }

     /**
      * Order: toast, then the listener, then dismiss. A null onConfirmListener throws before dismiss is
      * reached.
      */
     @Override
     public void showId(String msg) {
          Toast.makeText(this.getContext(), msg, Toast.LENGTH_SHORT).show();
          onConfirmListener.onConfirm();
          dismiss();
     }

     /**
      * Caches each looked-up View by id in a map created on the first call. A cached null counts
      * as a miss, so the lookup runs again.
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

     /**
      * The listener may be null here, but showId would then throw. Set one through
      * setOnConfirmListener before any id result arrives.
      */
     public CardBindingDialog(Context context, OnConfirmListener onConfirmListener) {
          super(context);
          this.onConfirmListener = onConfirmListener;
     }

     public interface OnConfirmListener {
          void onConfirm();
     }
}
