// Stand-in for XPopup's BottomPopupView: a popup whose content sits at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
