/*
 * Tests the voucher screen and its history screen as a logged-in user. The voucher screen has two
 * tabs: a coin-exchange list with the gold balance, and the owned vouchers. An exchange is checked
 * for its login gate, the change in gold and the not-enough case. The history tests drive
 * SmartRefreshLayout's load-more and refresh, and count djq_remain requests to know how many pages
 * were asked for. The history field is set by each test that opens the history screen, and rows(),
 * refresh() and loadMore() read it, so it must be set before they are called.
 */
package com.welriro.www.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welriro.www.R;
import com.welriro.www.Ui;
import com.welriro.www.base.AppApplication;
import com.welriro.www.ui.activity.LoginActivity;
import com.welriro.www.ui.activity.VoucherActivity;
import com.welriro.www.ui.activity.VoucherHistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import com.welriro.www.ServerTest;

public class VoucherTest extends ServerTest {
    private VoucherHistoryActivity history;

    @Before
    public void open() {
        login();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsShowGoldAndVouchersAndOpenHistory() {
        // pos 1 opens the screen on its second tab, as the ViewPager check confirms.
        Intent intent = new Intent().putExtra("pos", 1);
        VoucherActivity screen = Robolectric.buildActivity(VoucherActivity.class, intent).setup().get();
        SlidingTabLayout tabs = screen.findViewById(R.id.tl_voucher);
        assertEquals("金币兑换", tabs.getTitleView(0).getText().toString());
        assertEquals("我的代金券", tabs.getTitleView(1).getText().toString());
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.vp_voucher)).getCurrentItem());
        View coins = screen.tabFragments.get(0).requireView();
        View vouchers = screen.tabFragments.get(1).requireView();
        // Waits for both the voucher row and the gold text, which arrive from separate answers.
        Ui.idleUntil(() -> ((RecyclerView) vouchers.findViewById(R.id.rv_record_list)).getChildCount() == 1
                && text(coins, R.id.tv_coin_exchange_gold).length() > 0);
        assertEquals("我的金币：100", text(coins, R.id.tv_coin_exchange_gold));
        assertEquals("星海战纪代金券  ￥10", text(vouchers, R.id.tv_item_record_title));
        assertEquals("有效期至 2026-06-30", text(vouchers, R.id.tv_item_record_info));
        screen.findViewById(R.id.tv_right).performClick();
        assertEquals(VoucherHistoryActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void coinTabExchangesGoldOnlyWhenThereIsEnough() {
        VoucherActivity screen = Robolectric.buildActivity(VoucherActivity.class).setup().get();
        View coins = screen.tabFragments.get(0).requireView();
        RecyclerView offers = coins.findViewById(R.id.rv_record_list);
        RecyclerView vouchers = screen.tabFragments.get(1).requireView().findViewById(R.id.rv_record_list);
        Ui.idleUntil(() -> offers.getChildCount() == 2 && vouchers.getChildCount() == 1
                && text(coins, R.id.tv_coin_exchange_gold).length() > 0);
        assertEquals("龙城霸业代金券  ￥5", text(offers.getChildAt(0), R.id.tv_item_record_title));
        assertEquals("60 金币", text(offers.getChildAt(0), R.id.tv_item_record_info));

        // With no user info, the exchange tap starts LoginActivity for result with request code
        // 10010 and sends no exchange; login() then restores the user.
        AppApplication.setUserInfo(null);
        offers.getChildAt(0).findViewById(R.id.btn_item_voucher_offer).performClick();
        ShadowActivity.IntentForResult login = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(10010, login.requestCode);
        login();

        // 100 gold minus the offer's 60 leaves 40, and the new voucher appears as the second row
        // of the voucher tab.
        offers.getChildAt(0).findViewById(R.id.btn_item_voucher_offer).performClick();
        Ui.idleUntil(() -> text(coins, R.id.tv_coin_exchange_gold).equals("我的金币：40") && vouchers.getChildCount() == 2);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("龙城霸业代金券  ￥5", text(vouchers.getChildAt(1), R.id.tv_item_record_title));

        // The next exchange needs 60 but only 40 remain, so it is refused and the server's stored
        // gold stays at 40.
        offers.getChildAt(0).findViewById(R.id.btn_item_voucher_offer).performClick();
        Ui.idleUntil(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("40", server.find("users", "username", "player").get("gold").getAsString());
        history = Robolectric.buildActivity(VoucherHistoryActivity.class).setup().get();
        // History loads 3 rows per page. Its 7 records grow to 8 after the exchange, so the counts
        // go 3, 6, then 8.
        Ui.idleUntil(() -> rows() == 3);
        loadMore(6);
        loadMore(8);
        // The exchanged voucher is the last of the eight rows, at index 7.
        assertEquals("龙城霸业代金券", history.historyList.get(7).getName());
        // One voucher before plus the one just exchanged.
        assertEquals(2, server.filter("vouchers", "username", "player").size());
    }

    private int rows() {
        return ((RecyclerView) history.findViewById(R.id.rv_voucher_history)).getAdapter().getItemCount();
    }

    private SmartRefreshLayout refresh() {
        return history.findViewById(R.id.srl_voucher_history);
    }

    private int pagesAsked() {
        // Counts every recorded djq_remain request, failed ones included; the failed-page test
        // relies on this.
        return (int) server.requests.stream().filter(r -> r.path.equals("/cdcloud/pay/djq_remain")).count();
    }

    /** Lets the refresh layout's animations run to their end. */
    private static void settle() {
        // Advances the looper clock by two seconds, unlike Ui.idleFor, which waits in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private void loadMore(int expectedRows) {
        // Settles before waiting so the load-more animation can finish, and settles again
        // afterwards so the layout is idle and will accept the next load-more.
        refresh().autoLoadMore();
        settle();
        Ui.idleUntil(() -> rows() == expectedRows);
        settle();
    }

    @Test
    public void historyPagesUntilTheLastAndRestartsOnRefresh() {
        history = Robolectric.buildActivity(VoucherHistoryActivity.class).setup().get();
        Ui.idleUntil(() -> rows() == 3);
        // With rows shown the view state is 0; the no-history test waits for state 2 instead.
        assertEquals(0, ((MultiStateView) history.findViewById(R.id.msv_voucher_history)).getViewState());
        loadMore(6);
        // 7 records at 3 per page means page 3 brings one row and is the last, so the next
        // autoLoadMore returns false.
        loadMore(7);
        assertEquals("代金券7", history.historyList.get(6).getName());
        assertEquals("3", server.lastParams("/cdcloud/pay/djq_remain").get("pagecode"));
        assertFalse(refresh().autoLoadMore());
        // Refresh asks for page 1 again, the fourth djq_remain request, and the list drops back to
        // 3 rows.
        refresh().autoRefresh();
        settle();
        Ui.idleUntil(() -> pagesAsked() == 4 && rows() == 3);
        assertEquals("1", server.lastParams("/cdcloud/pay/djq_remain").get("pagecode"));
    }

    @Test
    public void noHistoryShowsTheEmptyState() {
        // With username newcomer, the history answer gives no rows and the view reaches state 2.
        AppApplication.username = "newcomer";
        history = Robolectric.buildActivity(VoucherHistoryActivity.class).setup().get();
        MultiStateView state = history.findViewById(R.id.msv_voucher_history);
        Ui.idleUntil(() -> state.getViewState() == 2);
        assertEquals(0, rows());
    }

    @Test
    public void aFailedPageLeavesRowsAndPageNumber() {
        history = Robolectric.buildActivity(VoucherHistoryActivity.class).setup().get();
        Ui.idleUntil(() -> rows() == 3);
        // Clearing user info makes the page-2 request fail. It is still counted as a request, but
        // pageNumber stays 1 and the 3 rows remain.
        AppApplication.setUserInfo(null);
        refresh().autoLoadMore();
        settle();
        Ui.idleUntil(() -> pagesAsked() == 2 && history.pageNumber == 1);
        assertEquals(3, rows());
        login();
        // Lets the failed load-more finish settling so the layout accepts a new one.
        settle();
        loadMore(6);
        // The retry asks for page 2, so the failure did not advance the page number.
        assertEquals("2", server.lastParams("/cdcloud/pay/djq_remain").get("pagecode"));
    }
}
