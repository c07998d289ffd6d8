/*
 * Single-button tip popup that inflates dialog_center_tip. The constructor stores the message and
 * button label. onCreate copies them into the two text views and puts
 * CenterTipConfirmClickListener on the button. findViewCached keeps looked-up views in a map keyed
 * by id.
 */
package com.welriro.www.view.dialog;

import app.ui.core.view.dialog.CenterTipConfirmClickListener;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.welriro.www.R;

import java.util.HashMap;

/**
 * Centred tip with one confirm button. content and confirm are read only in onCreate, so setting them
 * after onCreate has run does not change the text shown.
 */
public final class CenterTipDialog extends CenterPopupView {
     public String content;
     public String confirm;
     /**
      * Null until findViewCached first runs; it is created there, not in the constructor.
      */
     public HashMap _$_findViewCache;

     public final String getContent() {
          return content;
     }

     public final void setContent(final String value) {
          content = value;
     }

     public final String getConfirm() {
          return confirm;
     }

     public final void setConfirm(final String value) {
          confirm = value;
     }

     @Override
     public int getImplLayoutId() {
          return R.layout.dialog_center_tip;
     }

     @Override
     public void onCreate() {
          TextView tvDialogCenterTipContent = (TextView)this.findViewCached(R.id.tv_dialog_center_tip_content);
          // A null content shows an empty view, because TextView.setText treats null as an empty
          // string.
          tvDialogCenterTipContent.setText(this.content);
          TextView tvDialogCenterTipConfirm = (TextView)this.findViewCached(R.id.tv_dialog_center_tip_confirm);
          tvDialogCenterTipConfirm.setText(this.confirm);
          // Only the confirm text gets a listener; the content view stays inert.
          tvDialogCenterTipConfirm.setOnClickListener(new CenterTipConfirmClickListener(this));
     }

     public View findViewCached(final int id) {
          if (this._$_findViewCache == null) {
               this._$_findViewCache = new HashMap();
          }

          // A cached null is treated as a miss, so an id absent from the layout is searched on
          // every call.
          View view = (View)this._$_findViewCache.get(id);
          if (view == null) {
               view = this.findViewById(id);
               this._$_findViewCache.put(id, view);
          }

          return view;
     }

     public CenterTipDialog(final Context context, final String content, final String confirm) {
          super(context);
          this.content = content;
          this.confirm = confirm;
     }
}
