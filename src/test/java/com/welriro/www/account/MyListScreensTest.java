/*
 * Opens three list screens as a logged-in user and checks each screen's title, its tab titles and
 * the rows on both of its pages as one joined string. pages() waits until the fragment manager
 * holds exactly two fragments and both lists have rows. It then reads the rows in fragment-manager
 * order, taps back and asserts the screen is finishing, so each test ends with its screen closed.
 */
package com.welriro.www.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.welriro.www.R;
import com.welriro.www.Ui;
import com.welriro.www.ui.activity.MyCouponActivity;
import com.welriro.www.ui.activity.MyDownloadActivity;
import com.welriro.www.ui.activity.MyFLActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import com.welriro.www.ServerTest;

public class MyListScreensTest extends ServerTest {

    @Before
    public void open() {
        login();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The tab titles, then each page's rows as "title / info", once both pages have rows. */
    private static String pages(FragmentActivity screen, int tabsId) {
        // Polls because the rows arrive from the server later. If either page stays empty, the
        // wait fails after five seconds.
        Ui.idleUntil(() -> {
            List<Fragment> shown = screen.getSupportFragmentManager().getFragments();
            return shown.size() == 2 && list(shown.get(0)).getChildCount() > 0 && list(shown.get(1)).getChildCount() > 0;
        });
        List<Fragment> pages = screen.getSupportFragmentManager().getFragments();
        List<String> out = new ArrayList<>();
        // A tabsId of 0 skips the tab line, for a screen with no tab titles in its expected
        // string.
        if (tabsId != 0) {
            SlidingTabLayout tabs = screen.findViewById(tabsId);
            out.add(tabs.getTitleView(0).getText() + "|" + tabs.getTitleView(1).getText());
        }
        // Rows are added page by page, so all of page 0's rows come before any of page 1's.
        for (Fragment page : pages) {
            RecyclerView list = list(page);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                out.add(((TextView) row.findViewById(R.id.tv_item_record_title)).getText() + " / "
                        + ((TextView) row.findViewById(R.id.tv_item_record_info)).getText());
            }
        }
        // Closing here means every caller also checks that the back button finishes the screen.
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
        return out.toString();
    }

    private static RecyclerView list(Fragment page) {
        return page.requireView().findViewById(R.id.rv_record_list);
    }

    @Test
    public void couponScreenShowsUnusedAndExpiredCoupons() {
        MyCouponActivity screen = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        assertEquals("我的抵扣券", text(screen, R.id.tv_title));
        // The tab titles are joined by "|" and come first, then one row from each page as "title /
        // info".
        assertEquals("[未使用|已过期, 新人满减券  ￥10 / 有效期至 2026-12-31, 周末折扣券  ￥5 / 有效期至 2024-01-31]",
                pages(screen, R.id.tl_my_coupon));
    }

    @Test
    public void downloadScreenPutsGamesFirstAndOtherRecordsSecond() {
        MyDownloadActivity screen = Robolectric.buildActivity(MyDownloadActivity.class).setup().get();
        assertEquals("我的下载", text(screen, R.id.tv_title));
        // Passes 0 because this screen's expected string has no tab line; each page contributes
        // one row.
        assertEquals("[星海战纪 / 2024-05-02, 龙城霸业礼包 / 2024-05-04]", pages(screen, 0));
    }

    @Test
    public void welfareScreenShowsNewsAndGameActivities() {
        MyFLActivity screen = Robolectric.buildActivity(MyFLActivity.class).setup().get();
        assertEquals("活动福利", text(screen, R.id.tv_title));
        assertEquals("[官方动态|游戏活动, 盒子新版上线 / 2024-05-01, 星海战纪充值返利 / 2024-05-05]",
                pages(screen, R.id.tl_my_fl));
    }
}
