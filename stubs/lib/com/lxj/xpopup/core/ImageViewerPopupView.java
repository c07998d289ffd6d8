// Stand-in for XPopup's ImageViewerPopupView: a full-screen pager over the pictures in urls, each
// loaded by the app's loader, opening on the position given to setSrcView().
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {

    /** The pictures, as the loader understands them (usually URLs). */
    public List<Object> urls = new ArrayList<>();
    public XPopupImageLoader imageLoader;
    /** Told of the picture shown after each page change. */
    public OnSrcViewUpdateListener srcViewUpdateListener;
    /** Placeholder, paging and save-button options; this viewer draws none of them. */
    public boolean isShowPlaceholder;
    public int placeholderColor;
    public int placeholderStrokeColor;
    public int placeholderRadius;
    public boolean isInfinite;
    public boolean isShowSaveBtn;
    /** Background colour behind the pictures. */
    public int bgColor;
    /** Long press on a picture; null for none. */
    public View.OnLongClickListener longPressListener;

    private int position;

    public ImageViewerPopupView(Context context) {
        super(context, Gravity.CENTER);
    }

    /**
     * Sets the picture to open on; the view the pictures come from is not used.
     */
    public void setSrcView(ImageView srcView, int position) {
        this.position = position;
    }

    @Override
    protected void onCreate() {
        ViewPager pager = new ViewPager(getContext());
        pager.setBackgroundColor(bgColor);
        pager.setAdapter(new PictureAdapter());
        pager.setCurrentItem(position, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int selected) {
                position = selected;
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, selected);
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private final class PictureAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls == null ? 0 : urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int index) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (imageLoader != null) {
                imageLoader.loadImage(index, urls.get(index), imageView);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            if (longPressListener != null) {
                imageView.setOnLongClickListener(longPressListener);
            }
            container.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
