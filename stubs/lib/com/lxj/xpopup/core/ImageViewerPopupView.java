// Stand-in for XPopup's ImageViewerPopupView: a full-screen pager over the pictures in z, each
// loaded by the app's loader A, opening on the position given to c2().
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

import a.o.b.g.d;

public class ImageViewerPopupView extends BasePopupView {

    /** The pictures, as the loader understands them (usually URLs). */
    public List<Object> z = new ArrayList<>();
    public XPopupImageLoader A;
    /** Told of the picture shown after each page change. */
    public d B;
    /** Placeholder, indicator and placeholder colour/stroke/radius options; this viewer draws none of them. */
    public boolean G;
    public int H;
    public int I;
    public int J;
    public boolean M;
    /** A tap on a picture closes the viewer. */
    public boolean K;
    /** Background colour behind the pictures. */
    public int O;
    /** Long press on a picture; null for none. */
    public View.OnLongClickListener P;

    private int position;

    public ImageViewerPopupView(Context context) {
        super(context, Gravity.CENTER);
    }

    /**
     * Sets the picture to open on; the view the pictures come from is not used.
     */
    public void c2(ImageView srcView, int position) {
        this.position = position;
    }

    @Override
    protected void T1() {
        ViewPager pager = new ViewPager(getContext());
        pager.setBackgroundColor(O);
        pager.setAdapter(new PictureAdapter());
        pager.setCurrentItem(position, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int selected) {
                position = selected;
                if (B != null) {
                    B.a(ImageViewerPopupView.this, selected);
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private final class PictureAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return z == null ? 0 : z.size();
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
            if (A != null) {
                A.loadImage(index, z.get(index), imageView);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (K) {
                        K0();
                    }
                }
            });
            if (P != null) {
                imageView.setOnLongClickListener(P);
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
