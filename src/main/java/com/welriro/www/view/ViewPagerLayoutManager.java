package com.welriro.www.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {

    protected ViewPagerLayoutManager() {
        // Orientation 0 is horizontal in LinearLayoutManager.
        super(0, false);
    }

    @Override
    public void w0(RecyclerView.u recycler, RecyclerView.y state) {
        super.w0(recycler, state);
    }

    @Override
    public int P0(int dx, RecyclerView.u recycler, RecyclerView.y state) {
        // Consumes no horizontal scroll and returns 0 whenever r is 0; otherwise the result comes
        // from B1.
        return r == 0 ? 0 : B1(dx, recycler, state);
    }

    @Override
    public int N0(int dy, RecyclerView.u recycler, RecyclerView.y state) {
        return super.N0(dy, recycler, state);
    }

    @Override
    public void D0(int state) {
        if (state == 0) {
            throw null;
        }
    }

    @Override
    public void g0(RecyclerView view) {
        throw null;
    }

}
