// Stand-in for XPopup's image viewer page listener: told which picture the viewer shows after each
// page change, so the view the pictures came from can follow it.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
