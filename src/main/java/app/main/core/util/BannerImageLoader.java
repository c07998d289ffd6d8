/*
 * Lets the banner widget create a cropping ImageView for each page and fill it by loading the path
 * as a URL, with the default image as fallback.
 */
package app.main.core.util;

import android.content.Context;
import android.widget.ImageView;

import com.welriro.www.R;
import com.youth.banner.loader.ImageLoaderInterface;

import app.game.box.util.ImageLoader;

/**
 * Shows each banner picture (a URL) in an ImageView that fills the page.
 */
public final class BannerImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public void displayImage(Context context, Object path, ImageView view) {
        // A null path becomes the text "null" through String.valueOf.
        ImageLoader.load(context, String.valueOf(path), view, R.mipmap.default_img);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }
}
