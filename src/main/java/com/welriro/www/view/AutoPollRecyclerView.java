/*
 * RecyclerView that scrolls itself by one pixel on both axes every 10 ms after start is called,
 * and takes no touch input. start clears any loop already running and posts pollTask. PollTask
 * then reposts itself only while the view can still be reached and both running and autoScrolling
 * are true.
 */
package com.welriro.www.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {

    public boolean running;//标示是否正在自动轮询
    public boolean autoScrolling;

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false handles no touch events, so a finger drag does not move the list.
        return false;
    }

    public void start() {
        //如果上一次的轮询还存在,则把老轮询先停止掉
        if (running) {
            running = false;
            removeCallbacks(pollTask);
        }
        //是否在轮播
        autoScrolling = true;
        running = true;
        //直接启动轮询开关
        postDelayed(pollTask, 10);
    }

    public static class PollTask implements Runnable {
        public final WeakReference<AutoPollRecyclerView> reference;

        public PollTask(AutoPollRecyclerView reference) {
            this.reference = new WeakReference<>(reference);
        }

        @Override
        public void run() {
            // If the view has been collected, get returns null and the loop stops without
            // reposting.
            AutoPollRecyclerView recyclerView = reference.get();
            if (recyclerView != null && recyclerView.running && recyclerView.autoScrolling) {
                recyclerView.scrollBy(1, 1);
                recyclerView.postDelayed(recyclerView.pollTask, 10);
            }
        }
    }

    public PollTask pollTask = new PollTask(this);

}
