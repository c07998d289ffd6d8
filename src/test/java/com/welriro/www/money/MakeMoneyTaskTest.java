/*
 * Drives the 赚金 tab, MakeMoneyTaskFragment inside MainActivity, against the inherited ServerTest
 * fixture. The tests cover the gold display, collecting task rewards, tip dialogs, navigation to
 * other screens and reactions to login and logout events. openTab builds the activity, taps the
 * tab and waits until the new-task list shows 4 rows and the daily list 3. Every helper that reads
 * rows depends on that wait, and a test that calls login() does so before openTab so the first
 * load already sees the user. Results are checked both on screen and in the requests the server
 * recorded.
 */
package com.welriro.www.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.command.MakeMoneyTaskFragment;

import com.welriro.www.R;
import com.welriro.www.Ui;
import com.welriro.www.base.AppApplication;
import com.welriro.www.bean.EventLoginMsg;
import com.welriro.www.bean.EventLogoutMsg;
import com.welriro.www.ui.activity.InviteActivity;
import com.welriro.www.ui.activity.LoginActivity;
import com.welriro.www.ui.activity.MainActivity;
import com.welriro.www.ui.activity.SettingsActivity;
import com.welriro.www.ui.activity.UserInfoActivity;
import com.welriro.www.ui.activity.VoucherActivity;
import com.welriro.www.ui.activity.WebUrlActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.MessageDigest;

import com.welriro.www.ServerTest;

/**
 * rows() counts laid-out children rather than adapter items, so the expected counts of 4 and 3
 * rely on this fixed screen size leaving room for every row.
 */
@Config(qualifiers = "w360dp-h800dp")
public class MakeMoneyTaskTest extends ServerTest {
    /**
     * Kept so a test can drive the activity through pause, stop and destroy.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** Opens the launcher's 赚金 tab and waits for both task lists. */
    private void openTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.findViewById(R.id.tv_main_tab_money).performClick();
        // Waits on child counts, so it covers both the data loading and the layout pass of both
        // lists.
        Ui.idleUntil(() -> rows(R.id.rv_make_money_task_new) == 4 && rows(R.id.rv_make_money_task_day) == 3);
    }

    private int rows(int list) {
        return ((RecyclerView) main.findViewById(list)).getChildCount();
    }

    private View row(int list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the position passed here must be on screen.
        return ((RecyclerView) main.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        // Searches from the window's decor view, so any view attached to the activity's window is
        // found by id.
        return text(screen.getWindow().getDecorView(), id);
    }

    private String gold() {
        return text(main, R.id.tv_make_money_task_gold);
    }

    private String newState(int position) {
        return text(row(R.id.rv_make_money_task_new, position), R.id.tv_item_new_task_state);
    }

    @Test
    public void doneTaskIsCollectedOnceAndThenShowsItsTip() {
        login();
        openTab();
        // The logged-in player starts at 100 gold; new-task row 1, 设置密码, is done but not yet
        // collected, so its state reads 领取.
        Ui.idleUntil(() -> gold().equals("100"));
        assertEquals("设置密码", text(row(R.id.rv_make_money_task_new, 1), R.id.tv_item_new_task_name));
        assertEquals("领取", newState(1));

        row(R.id.rv_make_money_task_new, 1).performClick();
        // Collecting adds 10 gold (100 to 110), marks the row 已领取 and sends the task id 6 as tid.
        Ui.idleUntil(() -> gold().equals("110") && newState(1).equals("已领取"));
        assertEquals("6", server.lastParams("/cdcloud/Task/achieve").get("tid"));
        assertEquals("领取成功，获得10金币", ShadowToast.getTextOfLatestToast());

        // A second tap on a collected task opens its tip dialog instead, and the count below
        // proves that only one achieve request was ever sent.
        row(R.id.rv_make_money_task_new, 1).performClick();
        assertEquals("在设置中修改一次密码", text(main, R.id.tv_dialog_task_tip_describe));
        assertEquals(1, server.requests.stream().filter(r -> r.path.equals("/cdcloud/Task/achieve")).count());
    }

    @Test
    public void aCollectAnswerAfterTheScreenIsGoneIsDropped() {
        login();
        openTab();
        Ui.idleUntil(() -> newState(1).equals("领取"));
        // The tap and the destroy both happen while this test holds the server object's lock, so
        // any server code synchronizing on it cannot answer in between.
        synchronized (server) {
            row(R.id.rv_make_money_task_new, 1).performClick();
            controller.pause().stop().destroy();
        }
        // Waits until the achieve request is recorded, then gives a late answer 200 ms to arrive;
        // no toast may appear for a screen that is gone.
        Ui.idleUntil(() -> server.lastParams("/cdcloud/Task/achieve") != null);
        Ui.idleFor(200);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notDoneDailyTaskShowsATipThatClosesOnItsButton() {
        login();
        openTab();
        // Daily row 1 is not done, so a tap opens the tip dialog; its confirm button must remove
        // the dialog views from the window.
        row(R.id.rv_make_money_task_day, 1).performClick();
        assertEquals("玩一局游戏", text(main, R.id.tv_dialog_task_tip_name));
        main.findViewById(R.id.tv_dialog_task_tip_confirm).performClick();
        assertNull(main.findViewById(R.id.tv_dialog_task_tip_name));
    }

    @Test
    public void logOutFromSettingsResetsTheTab() {
        login();
        openTab();
        Ui.idleUntil(() -> gold().equals("100"));
        // New-task row 0 leads to SettingsActivity, which is built from the captured intent so its
        // logout button can be pressed.
        row(R.id.rv_make_money_task_new, 0).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());

        Robolectric.buildActivity(SettingsActivity.class, settings).setup().get()
                .findViewById(R.id.btn_settings_logout).performClick();
        // Logout leaves the token as an empty string, and within 100 ms the tab shows 0 gold with
        // every new task and the first daily task back to 去完成.
        assertEquals("", AppApplication.token);
        Ui.idleFor(100);
        assertEquals("0", gold());
        for (int i = 0; i < 4; i++) assertEquals("去完成", newState(i));
        assertEquals("去完成", text(row(R.id.rv_make_money_task_day, 0), R.id.tv_item_day_task_state));
    }

    @Test
    public void comingBackToTheTabReloadsTheGold() {
        login();
        openTab();
        Ui.idleUntil(() -> gold().equals("100"));
        main.findViewById(R.id.tv_main_tab_home).performClick();
        Ui.idleFor(300);
        // The gold is changed on the server while the home tab is showing, so seeing 150 proves
        // that returning to the tab fetches the gold again.
        server.find("users", "uid", "1001").addProperty("gold", "150");
        main.findViewById(R.id.tv_main_tab_money).performClick();
        Ui.idleUntil(() -> gold().equals("150"));
    }

    @Test
    public void logoutWhileTheTabHasNoViewStillResetsItsTasks() {
        login();
        openTab();
        FragmentManager manager = main.getSupportFragmentManager();
        MakeMoneyTaskFragment tab = (MakeMoneyTaskFragment) manager.findFragmentByTag("money");
        // Detaching tears down the fragment's view but keeps the fragment, so the logout event
        // arrives with no view; its task data must still reset every finished flag to "-1".
        // Attaching again after login rebuilds the view with fresh data.
        manager.beginTransaction().detach(tab).commitNow();
        AppApplication.setUserInfo(null);
        EventBus.getDefault().post(new EventLogoutMsg());
        for (int i = 0; i < 4; i++) assertEquals("-1", tab.getNewTaskList().get(i).getFinished());
        login();
        EventBus.getDefault().post(new EventLoginMsg());
        manager.beginTransaction().attach(tab).commitNow();
        Ui.idleUntil(() -> gold().equals("100") && newState(1).equals("领取"));
    }

    @Test
    public void signInOpensTheSignedUrl() throws Exception {
        login();
        openTab();
        main.findViewById(R.id.iv_make_money_task_pic).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        Uri url = Uri.parse(intent.getStringExtra("url"));
        assertEquals("player", url.getQueryParameter("username"));
        assertEquals(AppApplication.appId, url.getQueryParameter("appid"));
        // Rebuilds the expected signature: MD5 over username, key, logintime and salt joined in
        // this order, written as 32 lowercase hex digits, where %032x keeps leading zeros.
        String signed = "username=player&key=key-1001&logintime=" + url.getQueryParameter("logintime") + "&YOUR_SIGN_SALT";
        byte[] md5 = MessageDigest.getInstance("MD5").digest(signed.getBytes());
        assertEquals(String.format("%032x", new BigInteger(1, md5)), url.getQueryParameter("sign"));

        // The web screen built from the same intent must be titled 每日签到, load exactly the signed
        // URL and finish when back is tapped.
        Activity web = Robolectric.buildActivity(WebUrlActivity.class, intent).setup().get();
        assertEquals("每日签到", text(web, R.id.tv_title));
        assertEquals(url.toString(), shadowOf((WebView) web.findViewById(R.id.wv_web_url)).getLastLoadedUrl());
        web.findViewById(R.id.iv_back).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void tapsOpenTheirScreens() {
        login();
        openTab();
        main.findViewById(R.id.tv_make_money_exchange).performClick();
        Intent voucher = shadowOf(main).getNextStartedActivity();
        assertEquals(VoucherActivity.class.getName(), voucher.getComponent().getClassName());
        assertEquals(0, voucher.getIntExtra("pos", -1));

        row(R.id.rv_make_money_task_new, 2).performClick();
        Intent userInfo = shadowOf(main).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), userInfo.getComponent().getClassName());
        assertEquals("player", text(Robolectric.buildActivity(UserInfoActivity.class, userInfo).setup().get(), R.id.tv_user_info_name));

        // Only the state label of daily row 2 is tapped; it opens InviteActivity, which then loads
        // invite code WL1001 and an invited count of 3.
        row(R.id.rv_make_money_task_day, 2).findViewById(R.id.tv_item_day_task_state).performClick();
        Intent invite = shadowOf(main).getNextStartedActivity();
        assertEquals(InviteActivity.class.getName(), invite.getComponent().getClassName());
        Activity inviteScreen = Robolectric.buildActivity(InviteActivity.class, invite).setup().get();
        Ui.idleUntil(() -> text(inviteScreen, R.id.tv_invite_code).equals("邀请码：WL1001"));
        assertEquals("已邀请 3 人", text(inviteScreen, R.id.tv_invite_num));
    }

    @Test
    public void loggedOutTapsAskForLoginAndLoggingInReloadsTheTab() {
        // Logged out, all four taps must start LoginActivity for result with request code 10010,
        // and row 1 stays 去完成 until the login event makes the tab reload.
        openTab();
        ShadowActivity shadow = shadowOf(main);
        View[] taps = {main.findViewById(R.id.iv_make_money_task_pic), main.findViewById(R.id.tv_make_money_exchange),
                row(R.id.rv_make_money_task_new, 3), row(R.id.rv_make_money_task_day, 2).findViewById(R.id.tv_item_day_task_state)};
        for (View tap : taps) {
            tap.performClick();
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            assertEquals(LoginActivity.class.getName(), started.intent.getComponent().getClassName());
            assertEquals(10010, started.requestCode);
        }
        assertEquals("去完成", newState(1));

        login();
        EventBus.getDefault().post(new EventLoginMsg());
        Ui.idleUntil(() -> gold().equals("100") && newState(1).equals("领取"));
    }
}
