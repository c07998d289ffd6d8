/*
 * Form parameters must reach the server, a success answer must reach onData, and other answers or
 * an unreachable server must reach onFail. A last test checks that Base64Http hands over the
 * payload or the message and code. Each callback appends one line to got, and each test waits with
 * Ui.idleUntil until the expected number of lines is there.
 */
package com.welriro.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ui.callback.GenericResultCallback;

import com.welriro.www.bean.CommonBean;
import com.welriro.www.bean.CommonCallBack;
import com.welriro.www.bean.PlatformMoneyBean;
import com.welriro.www.bean.UserDaoBean;
import com.welriro.www.utils.Base64Http;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import network.request.HttpRequest;

import org.junit.Test;

public class RequestLayerTest extends ServerTest {
    /**
     * Filled in callback order; tests read it only after waiting for the expected size.
     */
    private final List<String> got = new ArrayList<>();

    private CommonCallBack<CommonBean<UserDaoBean>> recorder() {
        return new CommonCallBack<CommonBean<UserDaoBean>>() {
            @Override
            public void onData(CommonBean<UserDaoBean> t) {
                // Records the payload's username and the answer's message, such as "data:player:"
                // followed by the message.
                got.add("data:" + t.getC().getUsername() + ":" + t.getB());
            }

            @Override
            public void onFail(String msg) {
                got.add("fail:" + msg);
            }
        };
    }

    @Test
    public void parametersReachTheServerAndTheAnswerReachesOnData() {
        // Uses the same callback type as the app, so the whole answer is parsed into
        // CommonBean<UserDaoBean> through the callback's type argument.
        new HttpRequest("/cdcloud/user/login").put("username", "player").put("password", "123456").execute(recorder());
        Ui.idleUntil(() -> !got.isEmpty());
        assertEquals("data:player:登录成功", got.get(0));
        // Checks what the server received, showing that put values travel in the form body.
        assertEquals("123456", server.lastParams("/cdcloud/user/login").get("password"));
    }

    @Test
    public void anAnswerOtherThanSuccessReachesOnFailWithItsMessage() {
        // A wrong password yields an answer whose code is not 1, so only its message reaches
        // onFail.
        new HttpRequest("/cdcloud/user/login").put("username", "player").put("password", "bad").execute(recorder());
        Ui.idleUntil(() -> !got.isEmpty());
        assertEquals("fail:账号或密码错误", got.get(0));
    }

    @Test
    public void anUnreachableServerReachesOnFail() throws Exception {
        // A socket on port 0 gets a free port, and closing it at once leaves a port nothing
        // listens on; http.proxyPort is then pointed there.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        new HttpRequest("/cdcloud/user/login").put("username", "player").put("password", "123456").execute(recorder());
        Ui.idleUntil(() -> !got.isEmpty());
        // Only the prefix is checked, since the network error text varies.
        assertTrue(got.get(0), got.get(0).startsWith("fail:"));
    }

    @Test
    public void base64HttpPassesThePayloadOrTheMessageAndCode() {
        GenericResultCallback<PlatformMoneyBean> callback = new GenericResultCallback<PlatformMoneyBean>() {
            @Override
            public void showResult(String msg, String code) {
                got.add("fail:" + msg + ":" + code);
            }

            @Override
            public void onSuccess(PlatformMoneyBean bean, String msg) {
                got.add("data:" + bean.getGold() + ":" + msg);
            }
        };
        // Both posts run on the pool at once and may finish in either order, so the assertions use
        // contains instead of positions.
        Base64Http.postHttpNew("http://box.example/cdcloud/user/get_money", "{\"username\":\"player\"}",
                PlatformMoneyBean.class, callback);
        Base64Http.postHttpNew("http://box.example/cdcloud/user/get_money", "{\"username\":\"nobody\"}",
                PlatformMoneyBean.class, callback);
        Ui.idleUntil(() -> got.size() == 2);
        assertTrue(got.toString(), got.contains("data:100:获取成功"));
        // The second entry comes from showResult, whose second argument is the code as text.
        assertTrue(got.toString(), got.contains("fail:用户不存在:-1"));
    }
}
