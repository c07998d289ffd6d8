// Stand-in for XPopup's image loader interface: the app loads each picture of the image viewer.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {
    void loadImage(int position, Object url, ImageView imageView);
}
