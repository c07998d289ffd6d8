/*
 * Drives the collection screen's manage mode as a logged-in user. The test reads each tab page's
 * list, toggles row check boxes and the select-all label, deletes rows, and checks both the rows
 * shown and the collections the server holds. Each page keeps its own selection, so switching the
 * ViewPager changes the label to match the page now shown. The helpers read rows from the
 * fragments in the screen's fragments list, so requireView() throws if a page's view does not
 * exist yet.
 */
package com.welriro.www.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.welriro.www.R;
import com.welriro.www.Ui;
import com.welriro.www.ui.activity.MyCollectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import com.welriro.www.ServerTest;

public class MyCollectionTest extends ServerTest {
    private MyCollectionActivity screen;

    @Before
    public void open() {
        // Runs before the test; the server checks below count collections for uid 1001.
        login();
    }

    private RecyclerView list(int page) {
        return screen.fragments.get(page).requireView().findViewById(R.id.rv_record_list);
    }

    /** Each row of page as its title, with "+" when checked and "-" when its check box shows unchecked. */
    private String rows(int page) {
        List<String> out = new ArrayList<>();
        RecyclerView list = list(page);
        // Reads only the rows the RecyclerView has laid out, in on-screen order.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            CheckBox box = row.findViewById(R.id.cb_item_collection);
            // A hidden box gives no mark, so outside manage mode a row reads as its bare title,
            // e.g. "[星海战纪新手攻略]".
            String mark = box.getVisibility() != View.VISIBLE ? "" : box.isChecked() ? "+" : "-";
            out.add(mark + ((TextView) row.findViewById(R.id.tv_item_record_title)).getText());
        }
        return out.toString();
    }

    private String label() {
        return ((TextView) screen.findViewById(R.id.tv_my_collection_all)).getText().toString();
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
        // Gives the main looper 50 ms so the adapter rebinds before rows() or label() reads the
        // views.
        Ui.idleFor(50);
    }

    @Test
    public void manageModeReachesBothPagesAndSelectAndDeleteKeepEachPageApart() {
        screen = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        SlidingTabLayout tabs = screen.findViewById(R.id.tl_my_collection);
        assertEquals("攻略/活动", tabs.getTitleView(0).getText().toString());
        assertEquals("在售小号", tabs.getTitleView(1).getText().toString());
        // Page 1 must already have a view for this to pass, so it can be read without switching to
        // it first.
        Ui.idleUntil(() -> list(0).getChildCount() == 2 && list(1).getChildCount() == 2);
        assertEquals("[星海战纪新手攻略, 龙城霸业开服活动]", rows(0));
        assertEquals("[星海战纪满级号, 仙灵奇缘稀有号]", rows(1));

        click(R.id.tv_right);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_my_collection_del).getVisibility());
        assertEquals("[-星海战纪新手攻略, -龙城霸业开服活动]", rows(0));
        click(R.id.tv_my_collection_all);
        assertEquals("[+星海战纪新手攻略, +龙城霸业开服活动]", rows(0));
        assertEquals("取消全选", label());
        // Unchecking one row switches the label back, and checking it again restores it, so the
        // label tracks whether every row is checked.
        list(0).getChildAt(0).performClick();
        Ui.idleFor(50);
        assertEquals("[-星海战纪新手攻略, +龙城霸业开服活动]", rows(0));
        assertEquals("全选", label());
        list(0).getChildAt(0).performClick();
        Ui.idleFor(50);
        assertEquals("取消全选", label());

        ((ViewPager) screen.findViewById(R.id.vp_my_collection)).setCurrentItem(1, false);
        // Page 1 has nothing selected, so the label follows the page shown, not page 0's
        // selection.
        assertEquals("全选", label());
        assertEquals("[-星海战纪满级号, -仙灵奇缘稀有号]", rows(1));
        ((ViewPager) screen.findViewById(R.id.vp_my_collection)).setCurrentItem(0, false);
        assertEquals("取消全选", label());

        // Unchecks the first row, which leaves only the second row (id 32) selected for the
        // delete.
        list(0).getChildAt(0).performClick();
        Ui.idleFor(50);
        click(R.id.tv_my_collection_del);
        Ui.idleUntil(() -> list(0).getChildCount() == 1);
        assertEquals("[-星海战纪新手攻略]", rows(0));
        assertEquals("32", server.lastParams("/cdcloud/collect/del").get("ids"));
        // The server held 4 collections for uid 1001; one delete leaves 3, and after page 1's two
        // are gone 1 is left.
        assertEquals(3, server.filter("collections", "uid", "1001").size());

        ((ViewPager) screen.findViewById(R.id.vp_my_collection)).setCurrentItem(1, false);
        click(R.id.tv_my_collection_all);
        assertEquals("[+星海战纪满级号, +仙灵奇缘稀有号]", rows(1));
        click(R.id.tv_my_collection_del);
        Ui.idleUntil(() -> list(1).getChildCount() == 0);
        assertEquals(1, server.filter("collections", "uid", "1001").size());
        // Page 1's delete leaves page 0's row and its unchecked box untouched.
        assertEquals("[-星海战纪新手攻略]", rows(0));
        ((ViewPager) screen.findViewById(R.id.vp_my_collection)).setCurrentItem(0, false);

        click(R.id.tv_right);
        // Leaving manage mode hides the delete bar and every check box, so rows lose their marks.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_my_collection_del).getVisibility());
        assertEquals("[星海战纪新手攻略]", rows(0));
        click(R.id.iv_back);
        assertTrue(screen.isFinishing());
    }
}
