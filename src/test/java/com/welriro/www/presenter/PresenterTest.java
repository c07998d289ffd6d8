/*
 * Runs presenters and network callback handlers against the fixture server, with each view
 * interface replaced by a recording proxy. Every view call becomes one string in got: the method
 * name followed by each argument after a colon, with strings kept as they are and other values
 * written as Gson JSON. Answers arrive asynchronously, so a test calls await(n) before issuing the
 * next request, and that keeps the log in call order. The last test fires nine requests at once
 * and instead sorts the log and compares prefixes.
 */
package com.welriro.www.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.presenter.*;
import app.ui.callback.*;

import com.google.gson.Gson;
import com.welriro.www.Ui;
import com.welriro.www.utils.Base64Http;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import network.request.HttpRequest;

import org.junit.Test;

import com.welriro.www.ServerTest;

public class PresenterTest extends ServerTest {
    private final List<String> got = new ArrayList<>();

    /** A screen's view that notes each call as name:arg..., beans written as JSON. */
    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> type) {
        // Every proxied method records the call and returns null, so it only fits view methods
        // that return void or an object. Proxy passes null args for methods with no parameters, so
        // each view method recorded here must take arguments.
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            StringBuilder call = new StringBuilder(method.getName());
            // Gson leaves out null fields by default, which is why the expected JSON below lists
            // only the fields the server filled.
            for (Object arg : args) call.append(':').append(arg instanceof String ? arg : new Gson().toJson(arg));
            got.add(call.toString());
            return null;
        });
    }

    private void await(int calls) {
        Ui.idleUntil(() -> got.size() == calls);
    }

    @Test
    public void searchAnswersTheGamesWhoseNamesHoldTheKeyword() {
        SearchPresenter presenter = new SearchPresenter(view(SearchCallback.class));
        // 霸业 matches the game 龙城霸业, and 仙侠 matches nothing, so the second answer is an empty list.
        presenter.search("霸业");
        await(1);
        presenter.search("仙侠");
        await(2);
        assertEquals(Arrays.asList("showSearchResults:[{\"gamename\":\"龙城霸业\"}]",
                "showSearchResults:[]"), got);
    }

    @Test
    public void cardInfoOfAHolderAndTheRefusalOfOthers() {
        SpecialCardInfoPresenter presenter = new SpecialCardInfoPresenter(view(SpecialCardInfoView.class));
        presenter.loadUserInfo("player");
        await(1);
        // A user without a card gets showError with the refusal text instead of the card data.
        presenter.loadUserInfo("nobody");
        await(2);
        assertEquals(Arrays.asList("showSpecialCardInfo:{\"end_time\":\"2026-01-31\"}", "showError:未开通省钱卡"), got);
    }

    @Test
    public void anEmptyCommentIsRefusedAndASubmittedOneIsListedFirst() {
        CommentEditPresenter edit = new CommentEditPresenter(view(DialogCallback.class));
        // A comment of a single space is refused with 评论内容不能为空, so blank text counts as empty.
        edit.submitComment("1001", "player", "1", "0", " ");
        await(1);
        edit.submitComment("1001", "player", "1", "0", "很耐玩");
        await(2);
        CommentPresenter comments = new CommentPresenter(view(CommentListCallback.class));
        // Page 1 lists the newly submitted comment before the existing one; page 2 lies past
        // total_page 1 and comes back empty.
        comments.loadComments("1001", "1", 1);
        await(3);
        comments.loadComments("1001", "1", 2);
        await(4);
        assertEquals(Arrays.asList("showError:评论内容不能为空", "showDialog:评论成功",
                "showComments:{\"total_page\":1,\"lists\":[{\"username\":\"player\",\"content\":\"很耐玩\"},"
                        + "{\"username\":\"player\",\"content\":\"画面很好\"}]}",
                "showComments:{\"total_page\":1,\"lists\":[]}"), got);
    }

    @Test
    public void handlersPassTheFieldTheyReadAndFailuresToTheView() {
        // One request object is executed twice, with each handler reading only its own field from
        // the same answer.
        HttpRequest invite = new HttpRequest("/cdcloud/invite/info").put("username", "player");
        invite.execute(new InviteInfoCallBack(new InviteInfoPresenter(view(InviteInfoCallback.class))));
        invite.execute(new RebateApplyCallBack(new RebateApplyPresenter(view(KeyCallback.class))));
        new HttpRequest("/cdcloud/pay/djq_goods")
                .execute(new SearchVoucherGameCallBack(new SearchVoucherGamePresenter(view(SearchVoucherCallback.class))));
        HttpRequest recommend = new HttpRequest("/cdcloud/boxindex/recommend");
        recommend.execute(new CommandCommandCallBack(new CommandCommandPresenter(view(CommandCallback.class))));
        recommend.execute(new VideoParseCallBack(new VideoParsePresenter(view(ServerNameCallback.class))));
        CommandCgPresenter games = new CommandCgPresenter(view(GameRecommendCallback.class));
        new HttpRequest("/cdcloud/boxindex/cg").execute(new CommandCgListCallBack(games));
        // gid 404 goes through the same handler type but reaches showError with 游戏不存在.
        new HttpRequest("/cdcloud/game/gameDetails").put("gid", "404").execute(new CommandCgListCallBack(games));
        String url = "http://box.example/cdcloud/user/get_money";
        Base64Http.postHttpNew(url, "{\"username\":\"player\"}", Object.class,
                new PwdModifyListener(new PwdModifyPresenter(view(ImageUrlCallback.class))));
        // For an unknown user the WxPay handler passes both the message and the code, recorded as
        // 用户不存在:-1.
        Base64Http.postHttpNew(url, "{\"username\":\"nobody\"}", String.class,
                new WxPayListener(new WxPayPresenter(view(FailureInfoCallback.class))));
        // Nine answers arrive in no fixed order, so the log is sorted and the expected prefixes
        // must themselves be listed in sorted string order.
        await(9);
        Collections.sort(got);
        String[] expected = {"showCommand:{\"id\":\"1\"", "showError:游戏不存在", "showImageUrl:获取成功",
                "showInviteInfo:{\"invite_code\":\"WL1001\"", "showKey:获取成功", "showRecommendedGames:[{\"id\":\"5\"",
                "showServerName:获取成功", "showVoucherGames:[{\"id\":\"1\",\"name\":\"龙城霸业代金券\"",
                "showWxPayFailure:用户不存在:-1"};
        for (int i = 0; i < expected.length; i++) {
            assertTrue(got.get(i), got.get(i).startsWith(expected[i]));
        }
    }
}
