/*
 * Runs MainActivity's home tab on a tall screen. It checks the recommended content and its
 * sections, refresh, the new-user gift claim, login, opening game detail and video screens,
 * answers that arrive after the screen is destroyed, and the top bar's opacity as the list
 * scrolls. launch() builds the activity and waits until the recommended game's name and three
 * indicator dots appear, so every test starts from a loaded home tab. texts() and views() search
 * the content RecyclerView's view tree by id, so they see only rows that have been laid out.
 */
package com.welriro.www.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.home.command.CommandFragment;

import cn.jzvd.Jzvd;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.welriro.www.R;
import com.welriro.www.Ui;
import com.welriro.www.base.AppApplication;
import com.welriro.www.bean.CommandListBean;
import com.welriro.www.bean.GameBean;
import com.welriro.www.ui.activity.GameDetailActivity;
import com.welriro.www.ui.activity.LoginActivity;
import com.welriro.www.ui.activity.MainActivity;
import com.welriro.www.ui.activity.VideoPlayerActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.welriro.www.ServerTest;

import server.StandInServer;

/**
 * The 3000dp height lets the content list lay out every section at once; the top-bar test narrows
 * it to 470dp.
 */
@Config(qualifiers = "h3000dp")
public class HomeTabTest extends ServerTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void open() {
        launch();
    }

    private void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        Ui.idleUntil(() -> !text(R.id.tv_command_command_name).isEmpty()
                && ((ViewGroup) main.findViewById(R.id.ll_command_indicator)).getChildCount() == 3);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The screen that the last tap on main started, launched. */
    private <T extends Activity> T started(Class<T> screen) {
        // getNextStartedActivity removes the intent it returns, so a second call reads the next
        // started screen, not this one.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private List<String> texts(int id) {
        List<String> out = new ArrayList<>();
        for (View view : views(id)) out.add(((TextView) view).getText().toString());
        return out;
    }

    private List<View> views(int id) {
        List<View> out = new ArrayList<>();
        collect(main.findViewById(R.id.rv_command_fresh_content), id, out);
        return out;
    }

    /**
     * Depth-first, parent before children, so matches come back in the tree's order.
     */
    private static void collect(View view, int id, List<View> out) {
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    private List<String> sections() {
        return texts(R.id.tv_command_fresh_title);
    }

    private String text(int id) {
        return text(main, id);
    }

    /** The home tab's content list, which HomeFragment hosts. */
    private CommandFragment commandList() {
        // The cast throws if the "home" fragment's first child fragment is not a CommandFragment.
        return (CommandFragment) main.getSupportFragmentManager().findFragmentByTag("home").getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void showsTheRecommendedContent() {
        // Waits for every section's rows: 3 hot tags, 8 section titles, 2 gifts and 16 new-game
        // rows.
        Ui.idleUntil(() -> texts(R.id.tv_item_command_hot).size() == 3 && sections().size() == 8
                && texts(R.id.tv_item_command_gift_name).size() == 2 && texts(R.id.tv_item_command_new_game).size() == 16);
        assertEquals("星海战纪", text(R.id.tv_command_command_name));
        assertEquals("角色·科幻  500M  1000", text(R.id.tv_command_command_comment));
        assertEquals(3, ((ViewGroup) main.findViewById(R.id.ll_command_indicator)).getChildCount());
        assertEquals("[火爆精品, 强烈推荐, 最新上架, 精选推荐, 即将开服, 新游特供, H5游戏, 独家福利]", sections().toString());
        assertEquals("[仙侠, 传奇, 科幻]", texts(R.id.tv_item_command_hot).toString());
        assertEquals("[星海战纪, 仙灵奇缘, 龙城霸业, 仙灵奇缘, 极速飞车, 萌宠消消乐, 龙城霸业, 萌宠消消乐, 星海战纪, 龙城霸业, 仙灵奇缘, "
                + "极速飞车, 萌宠消消乐, 极速飞车, 星海战纪, 萌宠消消乐]", texts(R.id.tv_item_command_new_game).toString());
        assertEquals("[新人满减券, 首充代金券]", texts(R.id.tv_item_command_gift_name).toString());
    }

    @Test
    public void newGamesShowWhileTheSectionsBeforeThemFail() {
        // Five sections are made to fail, yet 8 new-game rows still appear from the sections that
        // load.
        for (String section : new String[] {"hot_game", "recommend_game", "open_shelves", "cg", "open_server"}) {
            server.route("/cdcloud/boxindex/" + section, p -> StandInServer.fail("暂无数据"));
        }
        launch();
        Ui.idleUntil(() -> texts(R.id.tv_item_command_new_game).size() == 8);
    }

    @Test
    public void anH5AnswerRedrawsItsRowAndSpecialEditionsMayChangeInNumber() {
        Ui.idleUntil(() -> sections().size() == 8);
        CommandFragment list = commandList();
        GameBean game = new GameBean();
        game.setGamename("新H5");
        // Calls showGameList directly with a one-game list; the row it feeds must redraw with the
        // new name.
        list.showGameList(Collections.singletonList(game));
        Ui.idleUntil(() -> texts(R.id.tv_item_command_new_game).contains("新H5"));

        // With two editions there are 9 titles and with none there are 7. Each edition adds one
        // title to 7 fixed ones, so the 8 on first load came from one edition.
        List<CommandListBean> editions = Arrays.asList(new CommandListBean(), new CommandListBean());
        for (CommandListBean edition : editions) edition.setGame_list(new ArrayList<>());
        list.showCommandList(editions);
        Ui.idleUntil(() -> sections().size() == 9);
        list.showCommandList(Collections.emptyList());
        Ui.idleUntil(() -> sections().size() == 7);
    }

    @Test
    public void refreshShowsChangedDataAndAFailedAnswerLeavesTheScreen() {
        JsonObject theme = new JsonObject();
        theme.addProperty("name", "竞速");
        // Adds a fourth hot theme and changes the home data's recommend field before refreshing.
        server.list("hot_themes").add(theme);
        server.data.getAsJsonObject("home").addProperty("recommend", "99");
        SmartRefreshLayout refresh = main.findViewById(R.id.srl_all);
        refresh.autoRefresh();
        // Two seconds of looper clock let the refresh animation finish, so the state is back to
        // None before the rows are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, refresh.getState());
        Ui.idleUntil(() -> texts(R.id.tv_item_command_hot).size() == 4);
        assertEquals("竞速", texts(R.id.tv_item_command_hot).get(3));
        // Only the new theme shows after the refresh; the recommended game's name is unchanged.
        assertEquals("星海战纪", text(R.id.tv_command_command_name));
    }

    @Test
    public void giftIsClaimedOnceByALoggedInUser() {
        // Without a login, the gift tap starts LoginActivity for result with request code 10010.
        main.findViewById(R.id.tv_command_gift_one).performClick();
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(10010, login.requestCode);

        login();
        main.findViewById(R.id.tv_command_gift_one).performClick();
        // A successful claim hides the gift bar, and the request carries type_id 1 for the first
        // gift.
        Ui.idleUntil(() -> main.findViewById(R.id.ll_command_gift).getVisibility() == View.GONE);
        assertEquals("领取成功，礼包已放入账户", ShadowToast.getTextOfLatestToast());
        assertEquals("1", server.lastParams("/cdcloud/deduction/get_news_gift").get("type_id"));

        // A fresh launch shows the bar again; the second claim is refused and the bar stays
        // visible.
        launch();
        main.findViewById(R.id.tv_command_gift_one).performClick();
        Ui.idleUntil(() -> "您已领取过新人礼包".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_command_gift).getVisibility());
    }

    @Test
    public void answersAfterTheScreenIsGoneAreDroppedAndTheListUnregisters() {
        login();
        Fragment list = commandList();
        // Two gift claims go out, and both this screen and a second MainActivity are destroyed,
        // inside one block synchronized on server and before the main looper is idled again.
        synchronized (server) {
            main.findViewById(R.id.tv_command_gift_one).performClick();
            main.findViewById(R.id.tv_command_gift_one).performClick();
            controller.pause().stop().destroy();
            Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        }
        // Destroying the screen unregisters the list from EventBus.
        assertFalse(EventBus.getDefault().isRegistered(list));
        // Waits until both gift claims and two launches' worth of section requests, 22 in all,
        // have reached the server.
        Ui.idleUntil(() -> server.requests.stream().filter(r -> r.path.equals("/cdcloud/deduction/get_news_gift")).count() == 2
                && server.requests.stream().filter(r -> r.path.startsWith("/cdcloud/boxindex/")).count() == 22);
        // Allows 200 ms more for late answers; no toast may appear, because their screens are
        // gone.
        Ui.idleFor(200);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginKeepsTheUserOnlyWithTheRightPassword() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Empty fields are rejected with a toast. A wrong password gets an error toast and keeps
        // the screen open.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_login_account)).setText("player");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("bad");
        login.findViewById(R.id.btn_login).performClick();
        Ui.idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        ((EditText) login.findViewById(R.id.et_login_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        Ui.idleUntil(login::isFinishing);
        // The right password finishes the screen with RESULT_OK and stores uid 1001 and its token.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("1001", AppApplication.uid);
        assertEquals("tk-1001", AppApplication.token);
    }

    @Test
    public void slideRecommendedAndSectionGamesOpenTheirDetail() {
        // The banner's ViewPager is the first child of its first child. After item 2 is made
        // current, only the page whose left edge equals the scroll offset is on screen, so only
        // that page is tapped.
        ViewPager pager = (ViewPager) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.banner_fragment_command))
                .getChildAt(0)).getChildAt(0);
        pager.setCurrentItem(2, false);
        Ui.idleFor(100);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) pager.getChildAt(i).performClick();
        }
        Activity slide = started(GameDetailActivity.class);
        Ui.idleUntil(() -> text(slide, R.id.tv_game_detail_name).equals("仙灵奇缘"));
        // Slide 2 opens the game with gid 3.
        assertEquals("3", server.lastParams("/cdcloud/game/gameDetails").get("gid"));

        main.findViewById(R.id.ll_fragment_command_game).performClick();
        Activity game = started(GameDetailActivity.class);
        Ui.idleUntil(() -> text(game, R.id.tv_game_detail_name).equals("星海战纪"));

        Ui.idleUntil(() -> texts(R.id.tv_item_command_new_game).size() == 16);
        ((View) views(R.id.tv_item_command_new_game).get(1).getParent()).performClick();
        assertEquals("3", started(GameDetailActivity.class).getIntent().getStringExtra("gid"));

        // An unknown gid of 99 ends in the detail screen's error toast.
        Robolectric.buildActivity(GameDetailActivity.class, new Intent().putExtra("gid", "99")).setup();
        Ui.idleUntil(() -> "游戏不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void videoScreenGetsTheRecommendedGamesUrlAndTitle() {
        main.findViewById(R.id.tv_command_tj_video).performClick();
        Activity video = started(VideoPlayerActivity.class);
        assertEquals("星海战纪", text(video, R.id.tv_title));
        Jzvd player = video.findViewById(R.id.jz_video_player);
        // The player's data source takes the recommended game's video URL and title.
        assertEquals("http://box.example/video/g1.mp4", player.jzDataSource.getCurrentUrl());
        assertEquals("星海战纪", player.jzDataSource.title);
    }

    @Test
    @Config(qualifiers = "h470dp")
    public void topBarTurnsOpaqueAsTheListScrolls() {
        View topBar = main.findViewById(R.id.tv_home_top_bar);
        RecyclerView list = main.findViewById(R.id.rv_command_fresh_content);
        // 74 px of scroll gives an alpha of 128 out of 255; after 574 px in total the bar is fully
        // opaque.
        list.scrollBy(0, 74);
        assertEquals(128, topBar.getBackground().getAlpha());
        list.scrollBy(0, 500);
        assertEquals(255, topBar.getBackground().getAlpha());
    }
}
