/*
 * Tests the VIP recharge screen against the test server: which order request and which pay page
 * each pair of server channel codes and chosen pay type leads to. Every test logs in first, writes
 * the two codes into the server's vip_pay_type object and builds the activity. It then waits until
 * the screen has loaded its pay type before tapping anything. The last test builds the pay pages
 * themselves and checks the result codes they hand back to the screen.
 */
package com.welriro.www.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welriro.www.R;
import com.welriro.www.Ui;
import com.welriro.www.ui.activity.SuperUActivity;
import com.welriro.www.ui.activity.WXH5SYHPayActivity;
import com.welriro.www.ui.activity.WebUrlPayActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import com.welriro.www.ServerTest;

/**
 * Fixes the screen size so the plan list lays out enough rows for the view holders at positions 0
 * and 2 to exist.
 */
@Config(qualifiers = "w360dp-h800dp")
public class SuperUTest extends ServerTest {
    private SuperUActivity screen;

    /**
     * Runs before each test, so every screen opens for a logged-in user; the two-argument overload
     * is what builds the screen.
     */
    @Before
    public void open() {
        login();
    }

    /** Opens the screen once the server offers the given Alipay and WeChat channels. */
    private void open(String zfb, String wx) {
        // The codes must be in the server data before the activity is built, so the answer the
        // screen receives already carries them.
        server.data.getAsJsonObject("vip_pay_type").addProperty("zfb", zfb);
        server.data.getAsJsonObject("vip_pay_type").addProperty("wx", wx);
        screen = Robolectric.buildActivity(SuperUActivity.class).setup().get();
        // setup() returns before the server has answered, and a tap before getPayType() is set
        // would find no channel to use.
        Ui.idleUntil(() -> screen.getPayType() != null);
    }

    /** Picks the pay type, taps recharge and waits for the button to come back. */
    private void recharge(int payType) {
        screen.findViewById(payType).performClick();
        screen.findViewById(R.id.tv_super_u_recharge).performClick();
        // A disabled button proves the tap started a request; waiting until it is enabled again
        // means the answer, and the page or toast it leads to, has arrived.
        assertFalse(screen.findViewById(R.id.tv_super_u_recharge).isEnabled());
        Ui.idleUntil(() -> screen.findViewById(R.id.tv_super_u_recharge).isEnabled());
    }

    private ShadowActivity.IntentForResult payPage() {
        // Each call takes the next intent the screen started for a result, so consecutive calls
        // return consecutive pay pages.
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    @Test
    public void planAndPayTypePickTheH5Order() {
        open("31", "1");
        RecyclerView plans = screen.findViewById(R.id.rv_super_u_content);
        // Picking the plan at position 2 is what puts b=499 and pr=2 into the order request
        // checked below.
        plans.findViewHolderForAdapterPosition(2).itemView.performClick();
        Ui.idleUntil(() -> plans.findViewHolderForAdapterPosition(2).itemView.isSelected());
        assertFalse(plans.findViewHolderForAdapterPosition(0).itemView.isSelected());

        recharge(R.id.ll_super_u_pay_type_zfb);
        Map<String, String> body = server.lastParams("/cdcloud/Vippay/alipayh5");
        // Joining the fields lets one assertion cover the channel, amount, user and plan together.
        assertEquals("zfb|499|player|2", String.join("|", body.get("z"), body.get("b"), body.get("c"), body.get("pr")));
        ShadowActivity.IntentForResult page = payPage();
        assertEquals(200, page.requestCode);
        // The pay URL ends with the order id x from the request body, which ties the opened page
        // to that exact order.
        assertEquals("http://api.service.example/cdcloud/pay/alipay_h5?order=" + body.get("x"), page.intent.getStringExtra("mUrl"));
        assertEquals("H5", page.intent.getStringExtra("mType"));

        recharge(R.id.ll_super_u_pay_type_wx);
        assertEquals("wx", server.lastParams("/cdcloud/vippay/wxh5pay").get("z"));
        Intent wxPage = payPage().intent;
        assertEquals(WXH5SYHPayActivity.class.getName(), wxPage.getComponent().getClassName());
        assertTrue(wxPage.getStringExtra("mUrl").endsWith(server.lastParams("/cdcloud/vippay/wxh5pay").get("x")));
    }

    @Test
    public void appPayAnswersUnpaidAndHaibeiOpensThePayPage() {
        // With these codes the Alipay tap ends in the unpaid toast instead of a page. The WeChat
        // tap goes to the haibei endpoint, which is opened with startActivity and closes the
        // screen.
        open("30", "2");
        recharge(R.id.ll_super_u_pay_type_zfb);
        Ui.idleUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));

        recharge(R.id.ll_super_u_pay_type_wx);
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebUrlPayActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://api.service.example/cdcloud/pay/haibei?order=" + server.lastParams("/cdcloud/haibei/pay_hy").get("x"),
                page.getStringExtra("url"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unboundUserBindsTheCardThroughTheDialog() {
        // Deleting the first binding row leaves the logged-in user without a verified identity.
        server.list("card_bindings").remove(0);
        open("31", "1");
        recharge(R.id.ll_super_u_pay_type_wx);
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
        // The WeChat path only shows a toast, while the Alipay tap below opens the binding dialog.
        assertNull(screen.findViewById(R.id.tv_dialog_card_binding_confirm));

        recharge(R.id.ll_super_u_pay_type_zfb);
        ((EditText) screen.findViewById(R.id.et_dialog_card_binding_name)).setText("张三");
        ((EditText) screen.findViewById(R.id.et_dialog_card_binding_card)).setText("110101199001010011");
        screen.findViewById(R.id.tv_dialog_card_binding_confirm).performClick();
        // The confirm view leaves the hierarchy only once the dialog has been dismissed after the
        // binding request.
        Ui.idleUntil(() -> screen.findViewById(R.id.tv_dialog_card_binding_confirm) == null);
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        assertEquals("张三", server.find("card_bindings", "username", "player").get("name").getAsString());

        // Once the user is bound, the same Alipay tap reaches the H5 pay page with request code
        // 200.
        recharge(R.id.ll_super_u_pay_type_zfb);
        assertEquals(200, payPage().requestCode);
    }

    @Test
    public void payPagesAnswerTheirResultCodes() {
        open("31", "1");
        recharge(R.id.ll_super_u_pay_type_zfb);
        Intent h5 = payPage().intent;
        WXH5SYHPayActivity cashier = Robolectric.buildActivity(WXH5SYHPayActivity.class, h5).setup().get();
        assertEquals("http://sdk.paygate.example", shadowOf(cashier.webView).getLastAdditionalHttpHeaders().get("Referer"));
        shadowOf(cashier.webView).performSuccessfulPageLoadClientCallbacks();
        // Loading the cashier URL after a finished page load is what makes this page close with
        // code 200.
        cashier.webView.loadUrl("https://pay.example/h5/cashierPay.htm?order=1");
        Ui.idleUntil(cashier::isFinishing);
        assertResult(cashier, 200);

        WXH5SYHPayActivity back = Robolectric.buildActivity(WXH5SYHPayActivity.class, h5).setup().get();
        // The back key is sent as a full down and up pair, and pressing it closes the page with
        // code 300.
        back.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        back.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertResult(back, 300);
        // Handing code 300 back to the screen makes the screen finish too.
        shadowOf(screen).receiveResult(h5, 300, null);
        assertTrue(screen.isFinishing());

        Intent web = new Intent().putExtra("url", "http://api.service.example/cdcloud/pay/haibei?order=1").putExtra("title", "支付");
        ActivityController<WebUrlPayActivity> page = Robolectric.buildActivity(WebUrlPayActivity.class, web).setup();
        WebView view = page.get().findViewById(R.id.wv_web_url_pay);
        assertEquals("http://api.service.example/cdcloud/pay/haibei?order=1", shadowOf(view).getLastLoadedUrl());
        assertFalse(page.get().isFinishing());
        // Pausing and resuming the web pay page is what makes it close with code 300.
        page.pause().resume();
        assertResult(page.get(), 300);
    }

    private static void assertResult(Activity page, int code) {
        assertTrue(page.isFinishing());
        assertEquals(code, shadowOf(page).getResultCode());
    }
}
