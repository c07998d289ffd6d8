package com.welriro.www.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();

    protected ViewPagerLayoutManager() {
        super(null, RecyclerView.HORIZONTAL, false);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // LinearLayoutManager's own horizontal scroll when the orientation is horizontal; otherwise
        // the result comes from scrollVerticallyBy.
        return getOrientation() == RecyclerView.HORIZONTAL ? super.scrollHorizontallyBy(dx, recycler, state)
                : super.scrollVerticallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Pages like a ViewPager: a fling moves one item on and the list rests aligned on it.
        snapHelper.attachToRecyclerView(view);
    }

}
