// Stand-in for Banner 1.x's Banner: pages the entries given to setImages() through a ViewPager, turning to
// the next page every few seconds once start() has started it. The pager is child 0 of child 0, and
// holds one copy of the last entry before the first and one of the first after the last, so entry
// i is pager item i + 1 and paging wraps around.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private static final long TURN_DELAY = 3000;

    /** Makes and fills the view of each page. */
    public ImageLoaderInterface imageLoader;
    /** Told the entry that was tapped. */
    public OnBannerListener listener;
    /** Indicator style: 2 shows "page/count" in the corner, any other value shows none. */
    public int bannerStyle;

    private final ViewPager pager;
    private final TextView numberIndicator;
    private final List<Object> images = new ArrayList<>();
    private ViewPager.OnPageChangeListener pageChangeListener;
    private boolean started;
    private int lastReported = -1;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                postDelayed(this, TURN_DELAY);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout holder = new FrameLayout(context);
        pager = new ViewPager(context);
        holder.addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        numberIndicator = new TextView(context);
        numberIndicator.setVisibility(GONE);
        holder.addView(numberIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        addView(holder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null && !images.isEmpty()) {
                    pageChangeListener.onPageScrolled(toEntry(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (images.isEmpty()) {
                    return;
                }
                int entry = toEntry(position);
                numberIndicator.setText((entry + 1) + "/" + images.size());
                if (entry != lastReported) {
                    lastReported = entry;
                    if (pageChangeListener != null) {
                        pageChangeListener.onPageSelected(entry);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // once a copy at either end has settled, jump to the entry it copies
                if (state == ViewPager.SCROLL_STATE_IDLE && !images.isEmpty()) {
                    int item = pager.getCurrentItem();
                    if (item == 0) {
                        pager.setCurrentItem(images.size(), false);
                    } else if (item == images.size() + 1) {
                        pager.setCurrentItem(1, false);
                    }
                }
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * Sets the entries to page; each goes to the loader's displayImage. Shown once start() runs.
     */
    public void setImages(List<?> list) {
        images.clear();
        if (list != null) {
            images.addAll(list);
        }
    }

    /**
     * Shows the entries from the first one and starts turning the pages.
     */
    public void start() {
        removeCallbacks(turnPage);
        lastReported = -1;
        pager.setAdapter(new EntryAdapter());
        numberIndicator.setVisibility(bannerStyle == 2 && !images.isEmpty() ? VISIBLE : GONE);
        numberIndicator.setText("1/" + images.size());
        if (!images.isEmpty()) {
            pager.setCurrentItem(1, false);
        }
        started = true;
        postDelayed(turnPage, TURN_DELAY);
    }

    /**
     * Shows pager item {@code item} (entry item - 1) and counts the turn delay afresh from it.
     */
    public void onPageSelected(int item) {
        pager.setCurrentItem(item, false);
        if (started) {
            removeCallbacks(turnPage);
            postDelayed(turnPage, TURN_DELAY);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    private int toEntry(int item) {
        int count = images.size();
        return ((item - 1) % count + count) % count;
    }

    private final class EntryAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.isEmpty() ? 0 : images.size() + 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int item) {
            final int entry = toEntry(item);
            Context context = container.getContext();
            View view = imageLoader != null ? imageLoader.createImageView(context) : new ImageView(context);
            if (imageLoader != null) {
                imageLoader.displayImage(context, images.get(entry), view);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(entry);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int item, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
