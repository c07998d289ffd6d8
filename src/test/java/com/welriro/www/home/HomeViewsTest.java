package com.welriro.www.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welriro.www.view.AutoPollRecyclerView;
import com.welriro.www.view.LinearLayoutManagerWrapper;
import com.welriro.www.view.ViewPagerLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeViewsTest {
    private final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

    /** Rows of 120 x 120 px; binding row failAt throws. */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> rows(int failAt) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(120, 120));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (position == failAt) throw new IllegalStateException("row " + position);
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return 50;
            }
        };
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
    }

    @Test
    public void pollingMovesTheList() {
        AutoPollRecyclerView list = new AutoPollRecyclerView(screen, null);
        list.setLayoutManager(new LinearLayoutManager(screen, RecyclerView.HORIZONTAL, false));
        list.setAdapter(rows(-1));
        screen.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        list.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(list.computeHorizontalScrollOffset() > 0);
    }

    @Test
    public void wrapperKeepsTheListWhenBindingThrows() {
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManagerWrapper(screen));
        list.setAdapter(rows(2));
        screen.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("row 1", ((TextView) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void viewPagerManagerScrollsHorizontallyOnlyWhenVertical() {
        ViewPagerLayoutManager manager = new ViewPagerLayoutManager() {
        };
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(manager);
        list.setAdapter(rows(-1));
        layOut(list);
        list.scrollBy(50, 0);
        assertEquals(0, list.getChildAt(0).getLeft());

        manager.setOrientation(RecyclerView.VERTICAL);
        layOut(list);
        assertEquals(30, manager.scrollHorizontallyBy(30, list.new Recycler(), new RecyclerView.State()));
        assertEquals(-30, list.getChildAt(0).getTop());
    }
}
