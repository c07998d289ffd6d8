/*
 * Tests ShopDetailActivity, the detail screen of a listed game account, in buyer and owner modes
 * against the fixture's transactions and collections. open() builds the intent and waits until the
 * title is filled and the detail list holds more than one adapter item. A null isSell means the
 * owner view, marked with isMy; any other value is passed as isSell. Tests change server records
 * before calling open() to drive each state. They then read texts, visibility and started intents
 * through small helpers.
 */
package com.welriro.www.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.welriro.www.R;
import com.welriro.www.Ui;
import com.welriro.www.ui.activity.AccountSaleInputModifyActivity;
import com.welriro.www.ui.activity.LoginActivity;
import com.welriro.www.ui.activity.ShopDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.welriro.www.ServerTest;

@Config(qualifiers = "w360dp-h800dp")
public class ShopDetailTest extends ServerTest {
    private ShopDetailActivity screen;

    /** Opens listing tid of game gid; mode is the isSell text, or null for the owner view. */
    private void open(String tid, String gid, String isSell) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class)
                .putExtra("tid", tid).putExtra("gid", gid);
        // A listing is opened either as the owner's or as a buyer's, never both.
        if (isSell == null) intent.putExtra("isMy", true);
        else intent.putExtra("isSell", isSell);
        screen = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup().get();
        Ui.idleUntil(() -> text(R.id.tv_shop_detail_title).length() > 0 && rows() > 1);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private int rows() {
        // Counts adapter items, not laid-out rows, so the check does not depend on how many rows
        // fit on screen.
        return ((RecyclerView) screen.findViewById(R.id.rv_shop_detail)).getAdapter().getItemCount();
    }

    private boolean shown(int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private Intent next() {
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void buyerSeesAListingForSaleAndASoldOne() {
        open("41", "1", "0");
        // Several labels are joined with | so one assertion compares the whole buyer view of
        // listing 41.
        assertEquals("星海战纪|满级战舰，装备齐全|199|¥500|“此小号已创建30天，累计充值500元“|信息已审核|立即购买",
                String.join("|", text(R.id.tv_shop_detail_name), text(R.id.tv_shop_detail_content),
                        text(R.id.tv_shop_detail_price), text(R.id.tv_shop_detail_price_old), text(R.id.tv_shop_detail_time),
                        text(R.id.tv_shop_detail_state), text(R.id.tv_shop_detail_buy)));
        assertEquals(3, rows());
        assertTrue(shown(R.id.ll_shop_detail_buy) && !shown(R.id.ll_shop_detail_modify));
        // Logged out, the collect button opens LoginActivity instead of collecting.
        screen.findViewById(R.id.iv_right).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        // Reaches the first page view of the banner through its first child's first child, so this
        // path depends on the banner's internal view nesting.
        ViewGroup pager = (ViewGroup) ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.banner_shop_detail)).getChildAt(0)).getChildAt(0);
        pager.getChildAt(0).performClick();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The image viewer is the last view added to the content frame and must hold both image
        // URLs of listing 41.
        ImageViewerPopupView viewer = (ImageViewerPopupView) content.getChildAt(content.getChildCount() - 1);
        assertEquals("[http://box.example/img/t41-1.png, http://box.example/img/t41-2.png]", viewer.urls.toString());

        open("42", "3", "1");
        // A sold listing shows 已出售, a buy label of 角色已售出 and no description.
        assertEquals("已出售|角色已售出", text(R.id.tv_shop_detail_state) + "|" + text(R.id.tv_shop_detail_buy));
        assertFalse(shown(R.id.tv_shop_detail_content));

        // A copy of listing 41 under tid 45 with its own title shows the game name in the name
        // field and the listing's title in the title field.
        JsonObject second = server.find("transactions", "tid", "41").deepCopy();
        second.addProperty("tid", "45");
        second.addProperty("title", "星海战纪新手号");
        server.list("transactions").add(second);
        open("45", "1", "0");
        assertEquals("星海战纪|星海战纪新手号", text(R.id.tv_shop_detail_name) + "|" + text(R.id.tv_shop_detail_title));
    }

    @Test
    public void collectTogglesOnTheServer() {
        login();
        open("41", "1", "0");
        View collect = screen.findViewById(R.id.iv_right);
        // Listing 41 starts out collected by the player; one tap removes the collection record and
        // a second adds it back with uid 1001 and type 2.
        assertTrue(collect.isSelected());
        collect.performClick();
        Ui.idleUntil(() -> !collect.isSelected());
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.filter("collections", "tid", "41").size());
        collect.performClick();
        Ui.idleUntil(collect::isSelected);
        assertNotNull(server.find("collections", "uid", "1001", "type", "2", "tid", "41"));
    }

    @Test
    public void buyPathEndsUnpaidAndOwnListingsCannotBeBought() {
        login();
        open("41", "1", "0");
        // Buy flow: the notice dialog links to the protocol page, buy swaps in the payment dialog
        // with the listing's title and price, and pay ends with 支付未完成 while leaving that dialog
        // open.
        screen.findViewById(R.id.tv_shop_detail_buy).performClick();
        screen.findViewById(R.id.tv_dialog_buy_notice_protocol).performClick();
        assertEquals("http://api.service.example/cdcloud/welcome/protocol", next().getStringExtra("url"));
        screen.findViewById(R.id.tv_dialog_buy_notice_buy).performClick();
        assertNull(screen.findViewById(R.id.tv_dialog_buy_notice_buy));
        assertEquals("星海战纪满级号|¥199", text(R.id.tv_dialog_buy_type_title) + "|" + text(R.id.tv_dialog_buy_type_price));
        screen.findViewById(R.id.tv_dialog_buy_type_pay).performClick();
        Ui.idleUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(screen.findViewById(R.id.tv_dialog_buy_type_pay));

        open("43", "2", "0");
        // Listing 43 belongs to the player, so its buy button is disabled.
        assertFalse(screen.findViewById(R.id.tv_shop_detail_buy).isEnabled());
    }

    @Test
    public void ownerViewFollowsTheStatusAndOffShelfChangesIt() {
        login();
        // Each row holds a status, its label, whether off-shelf is shown and whether modify is
        // shown.
        String[][] views = {{"-2", "已下架", "false", "true"}, {"-1", "审核未通过", "true", "true"}, {"0", "审核中", "true", "true"},
                {"2", "已出售", "false", "false"}, {"3", "已购买", "false", "false"}, {"1", "出售中", "true", "false"}};
        for (String[] view : views) {
            server.find("transactions", "tid", "43").addProperty("status", view[0]);
            open("43", "2", null);
            // The status code is the assertion message, so a failure names the row that broke.
            assertEquals(view[0], String.join("|", view[1], view[2], view[3]), String.join("|", text(R.id.tv_shop_detail_modify_state),
                    String.valueOf(shown(R.id.tv_shop_detail_down)), String.valueOf(shown(R.id.tv_shop_detail_modify))));
            assertFalse(shown(R.id.tv_shop_detail_state) || shown(R.id.ll_shop_detail_buy));
        }
        // The loop ends on status 1, 出售中, the only row that both shows the off-shelf button and is
        // on sale.
        screen.findViewById(R.id.tv_shop_detail_down).performClick();
        Ui.idleUntil(() -> "下架成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("-2", server.find("transactions", "tid", "43").get("status").getAsString());
        // Waits for seven recommend requests, one more than the loop's six opens made.
        Ui.idleUntil(() -> server.requests.stream().filter(r -> r.path.equals("/cdcloud/transaction/recommend")).count() == 7);

        open("43", "2", null);
        assertEquals("已下架", text(R.id.tv_shop_detail_modify_state));
        // Once status is -2 the modify button shows again and opens the edit screen with tid 43,
        // which loads the listing's title from the server.
        screen.findViewById(R.id.tv_shop_detail_modify).performClick();
        Intent modify = next();
        assertEquals("43", modify.getStringExtra("tid"));
        AccountSaleInputModifyActivity edit = Robolectric.buildActivity(AccountSaleInputModifyActivity.class, modify).setup().get();
        Ui.idleUntil(() -> ((TextView) edit.findViewById(R.id.et_account_sale_title)).getText().toString().equals("龙城霸业战士号"));
    }
}
