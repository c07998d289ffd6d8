package com.welriro.www.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {

    protected ViewPagerLayoutManager() {
        // Orientation 0 is horizontal in LinearLayoutManager.
        super(null, 0, false);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Consumes no horizontal scroll and returns 0 whenever getOrientation() is 0; otherwise the
        // result comes from scrollVerticallyBy.
        return getOrientation() == 0 ? 0 : super.scrollVerticallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == 0) {
            throw null;
        }
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        throw null;
    }

}
