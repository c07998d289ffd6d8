/*
 * Exercises three custom RecyclerView parts under Robolectric, each on a list placed in a bare
 * Activity that is built fresh for every test instance. The shared adapter factory makes
 * fixed-height text rows and can throw while binding one chosen position, so each test picks its
 * row count, row width and failing position. Every test first idles the main looper so the initial
 * layout runs. Polling and fling tests then advance simulated time with idleFor so that posted
 * scroll steps execute.
 */
package com.welriro.www.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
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
    /**
     * setup() takes the activity through create, start and resume, so a list set as its content
     * view is laid out as soon as the looper idles.
     */
    private final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

    /** count rows of width x 120 px; binding row failAt throws. */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> rows(int count, int width, int failAt) {
        // The anonymous adapter captures count, width and failAt; a failAt of -1 never equals a
        // position, so binding never throws.
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // Height is fixed at 120 px, while width is either a pixel count or MATCH_PARENT,
                // which the pager test uses for one page per item.
                row.setLayoutParams(new RecyclerView.LayoutParams(width, 120));
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // row.
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Makes binding of one position fail on purpose; the wrapper test sets failAt to
                // 2.
                if (position == failAt) throw new IllegalStateException("row " + position);
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }

    @Test
    public void pollingMovesTheList() {
        AutoPollRecyclerView list = new AutoPollRecyclerView(screen, null);
        list.setLayoutManager(new LinearLayoutManager(screen, RecyclerView.HORIZONTAL, false));
        list.setAdapter(rows(50, 120, -1));
        screen.setContentView(list);
        // The first layout must happen before start(), so there are children to scroll.
        shadowOf(Looper.getMainLooper()).idle();
        list.start();
        // Fifty rows of 120 px give far more content than the screen, so 200 ms of polling can
        // push the offset above 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(list.computeHorizontalScrollOffset() > 0);
    }

    @Test
    public void wrapperKeepsTheListWhenBindingThrows() {
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManagerWrapper(screen));
        // Row 2 throws while being bound; the test passes only if layout still completes and row 1
        // shows its text.
        list.setAdapter(rows(50, 120, 2));
        screen.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("row 1", ((TextView) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void viewPagerManagerDragsAndPagesOneFullWidthItemPerFling() {
        RecyclerView list = new RecyclerView(screen);
        // Held as a LinearLayoutManager so the find*Position and findViewByPosition queries below
        // are available.
        LinearLayoutManager manager = new ViewPagerLayoutManager() {
        };
        list.setLayoutManager(manager);
        list.setAdapter(rows(3, ViewGroup.LayoutParams.MATCH_PARENT, -1));
        screen.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        // A plain 40 px drag must stay at exactly 40, so no snapping happens on scrollBy.
        list.scrollBy(40, 0);
        assertEquals(40, list.computeHorizontalScrollOffset());
        // After a rightward fling and 3 s of simulated time, scrolling must have stopped on item 1
        // with its left edge at 0: exactly one full-width page forward, even though item 2 exists.
        assertTrue(list.fling(4000, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, list.getScrollState());
        assertEquals(1, manager.findFirstCompletelyVisibleItemPosition());
        assertEquals(0, manager.findViewByPosition(1).getLeft());
    }
}
