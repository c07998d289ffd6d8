// Stand-in for Banner 1.x's image loader interface: the app makes the view of one page
// (createImageView) and fills it with one entry of the banner's list (displayImage).
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T view);

    T createImageView(Context context);
}
