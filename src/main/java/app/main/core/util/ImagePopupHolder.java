/*
 * Loads each viewer picture by URL into its view, with the default image as fallback.
 */
package app.main.core.util;

import android.widget.ImageView;

import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.welriro.www.R;

import app.game.box.util.ImageLoader;

/**
 * Loads each picture (a URL) of the image viewer.
 */
public final class ImagePopupHolder implements XPopupImageLoader {
    @Override
    public void loadImage(int position, Object url, ImageView imageView) {
        // The position is not needed, and the context comes from the view.
        ImageLoader.load(imageView.getContext(), String.valueOf(url), imageView, R.mipmap.default_img);
    }
}
