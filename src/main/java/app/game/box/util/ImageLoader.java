package app.game.box.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads images with Glide, showing placeholder while loading and when the load fails.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** Corners rounded by radius pixels. */
    public static void loadRounded(Context context, String url, ImageView imageView, int radius, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(new RoundedCorners(radius)).into(imageView);
    }

    /** Fetches the image into the cache so that a later load shows it at once. */
    public static void preload(Context context, String url, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).preload();
    }
}
