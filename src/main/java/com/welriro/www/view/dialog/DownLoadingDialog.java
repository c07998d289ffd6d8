/*
 * Centred loading popup that inflates dialog_download. Its only work is to show the wan_loading
 * drawable as an animated GIF in iv_download_loading through Glide.
 */
package com.welriro.www.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lxj.xpopup.core.CenterPopupView;
import com.welriro.www.R;

import java.util.HashMap;

public final class DownLoadingDialog extends CenterPopupView {
	public HashMap _$_findViewCache;

	@Override
	public int getImplLayoutId() {
		return R.layout.dialog_download;
	}

	@Override
	public void onCreate() {
		// asGif makes Glide decode the drawable as an animated GIF, and Glide.with ties the
		// request to the popup's context.
		RequestBuilder<?> request = Glide.with(this.getContext()).asGif().load(R.drawable.wan_loading);
		if (this._$_findViewCache == null) {
			this._$_findViewCache = new HashMap();
		}

		View view = (View)this._$_findViewCache.get(R.id.iv_download_loading);
		if (view == null) {
			view = this.findViewById(R.id.iv_download_loading);
			this._$_findViewCache.put(R.id.iv_download_loading, view);
		}

		// The load starts only when into receives the ImageView found through the inline cache
		// above.
		request.into((ImageView)view);
	}

	public DownLoadingDialog(Context context) {
		super(context);
	}
}
