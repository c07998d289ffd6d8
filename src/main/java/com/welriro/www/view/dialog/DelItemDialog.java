/*
 * Partial-shadow popup with one delete action, inflating dialog_item_del. onCreate inlines the
 * same id-keyed view cache that the other dialogs use through findViewCached. It finds tv_item_del
 * and gives it a DelItemClickListener. onItemDelListener is only stored and exposed through its
 * getter and setter.
 */
package com.welriro.www.view.dialog;

import app.ui.core.view.dialog.DelItemClickListener;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.welriro.www.R;

import java.util.HashMap;

public final class DelItemDialog extends PartShadowPopupView {
     public OnItemDelListener onItemDelListener;
     public HashMap _$_findViewCache;

     public final OnItemDelListener getOnItemDelListener() {
          return onItemDelListener;
     }

     public final void setOnItemDelListener(OnItemDelListener listener) {
          onItemDelListener = listener;
     }

     @Override
     public int getImplLayoutId() {
          return R.layout.dialog_item_del;
     }

     @Override
     public void onCreate() {
          if (this._$_findViewCache == null) {
               this._$_findViewCache = new HashMap();
          }

          // A null view is cached as well, but get then returns null for it, so findViewById runs
          // again on a later lookup.
          View view = (View)this._$_findViewCache.get(R.id.tv_item_del);
          if (view == null) {
               view = this.findViewById(R.id.tv_item_del);
               this._$_findViewCache.put(R.id.tv_item_del, view);
          }

          TextView tvItemDel = (TextView)view;
          tvItemDel.setOnClickListener(new DelItemClickListener(this));
     }

     /**
      * The listener may be null; the constructor only stores it.
      */
     public DelItemDialog(Context context, OnItemDelListener onItemDelListener) {
          super(context);
          this.onItemDelListener = onItemDelListener;
     }

     public interface OnItemDelListener {
          void onDelete();
     }
}
