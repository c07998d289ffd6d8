/*
 * Shows each popup dialog over a bare Activity and checks its text, its callbacks and whether it
 * dismisses. show() gives the popup a fresh PopupInfo that dismisses on back press and on outside
 * touch, shows it, and then idles 50 ms so it attaches before views are read. Callbacks append to
 * got, and tests assert on its contents to prove each callback fired exactly as often as expected.
 * isAttachedToWindow() false is taken as dismissed.
 */
package com.welriro.www.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.welriro.www.R;
import com.welriro.www.Ui;
import com.welriro.www.bean.AccountListBean;
import com.welriro.www.ui.activity.WebUrlActivity;
import com.welriro.www.view.dialog.AccountSelectDialog;
import com.welriro.www.view.dialog.BuyNoticeDialog;
import com.welriro.www.view.dialog.CenterTipDialog;
import com.welriro.www.view.dialog.CommentBottomDialog;
import com.welriro.www.view.dialog.DateSelectDialog;
import com.welriro.www.view.dialog.DelItemDialog;
import com.welriro.www.view.dialog.DownLoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import com.welriro.www.ServerTest;
import app.ui.core.view.dialog.BuyNoticeClickListener;

public class DialogTest extends ServerTest {
    private Activity host;
    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test.
     */
    private final List<String> got = new ArrayList<>();

    @Before
    public void open() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private <T extends BasePopupView> T show(T popup) {
        popup.popupInfo = new PopupInfo();
        popup.popupInfo.shadowBgColor = R.color.black;
        popup.popupInfo.isDismissOnBackPressed = true;
        popup.popupInfo.isDismissOnTouchOutside = true;
        popup.show();
        Ui.idleFor(50);
        return popup;
    }

    private static void click(View popup, int id) {
        popup.findViewById(id).performClick();
    }

    @Test
    public void accountPickerHandsOnTheOneTappedAccount() {
        // Only nicknames are set; Gson's fromJson(String) parses leniently, so it accepts the
        // unquoted keys and single quotes.
        List<AccountListBean> accounts = new Gson().fromJson("[{nickname:'小号1'},{nickname:'小号2'},{nickname:'小号3'}]",
                new TypeToken<List<AccountListBean>>() { }.getType());
        AccountSelectDialog dialog = show(new AccountSelectDialog(host, accounts,
                account -> got.add(account.getNickname())));
        RecyclerView rows = dialog.findViewById(R.id.rv_account_select);
        // Taps row 2, then row 1. Only the last tapped row keeps its mark, so confirm hands on
        // 小号2.
        for (int row : new int[] {2, 1}) {
            rows.getChildAt(row).performClick();
            Ui.idleFor(50);
        }
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.tv_item_account_select_mark).getVisibility());
        assertEquals(View.INVISIBLE, rows.getChildAt(2).findViewById(R.id.tv_item_account_select_mark).getVisibility());
        click(dialog, R.id.tv_dialog_account_select_confirm);
        assertEquals("[小号2]", got.toString());
        assertFalse(dialog.isAttachedToWindow());
        // Shown again and closed with the close button: it dismisses without calling back, so got
        // still holds one entry.
        show(dialog);
        click(dialog, R.id.tv_dialog_account_select_close);
        assertFalse(dialog.isAttachedToWindow());
        assertEquals(1, got.size());
    }

    @Test
    public void buyNoticeOpensTheProtocolOrBuys() {
        BuyNoticeDialog dialog = show(new BuyNoticeDialog(host, () -> got.add("buy")));
        // The protocol link starts WebUrlActivity with PROTOCOL_URL and leaves the dialog open;
        // only the buy button calls back and dismisses.
        click(dialog, R.id.tv_dialog_buy_notice_protocol);
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(WebUrlActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(BuyNoticeClickListener.PROTOCOL_URL, web.getStringExtra("url"));
        assertTrue(dialog.isAttachedToWindow());
        click(dialog, R.id.tv_dialog_buy_notice_buy);
        assertEquals("[buy]", got.toString());
        assertFalse(dialog.isAttachedToWindow());
    }

    @Test
    public void tipDeleteAndLoadingDialogs() {
        CenterTipDialog tip = show(new CenterTipDialog(host, "领取成功", "知道了"));
        assertEquals("领取成功", ((TextView) tip.findViewById(R.id.tv_dialog_center_tip_content)).getText().toString());
        assertEquals("知道了", ((TextView) tip.findViewById(R.id.tv_dialog_center_tip_confirm)).getText().toString());
        click(tip, R.id.tv_dialog_center_tip_confirm);
        assertFalse(tip.isAttachedToWindow());

        DelItemDialog del = show(new DelItemDialog(host, () -> got.add("deleted")));
        click(del, R.id.tv_item_del);
        assertEquals("[deleted]", got.toString());
        assertFalse(del.isAttachedToWindow());

        DownLoadingDialog loading = show(new DownLoadingDialog(host));
        ImageView image = loading.findViewById(R.id.iv_download_loading);
        // The loading image gets its drawable later, so the test waits until one appears.
        Ui.idleUntil(() -> image.getDrawable() != null);
    }

    @Test
    public void commentSendsOnlyNonBlankText() {
        CommentBottomDialog dialog = show(new CommentBottomDialog(host, "回复@小明："));
        dialog.setOnSendReplyListener(() -> got.add(dialog.replyText));
        EditText reply = dialog.findViewById(R.id.et_comment_bottom_reply);
        assertEquals("回复@小明：", reply.getText().toString());
        // Whitespace-only text is not sent, so got holds only the second reply.
        reply.setText("   ");
        click(dialog, R.id.iv_comment_bottom_send);
        reply.setText("好游戏");
        click(dialog, R.id.iv_comment_bottom_send);
        assertEquals("[好游戏]", got.toString());
    }

    /** Drags a wheel by rows (positive: towards later entries). */
    private static void turn(WheelPicker wheel, int rows) {
        // One wheel row in pixels is 16 sp times 2.2. At a scaledDensity of 1 that is 35.2 px, so
        // turning 3 rows releases the drag 105.6 px above y 5000.
        float row = wheel.getResources().getDisplayMetrics().scaledDensity * 16 * 2.2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 5000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 5000 - rows * row, 0));
    }

    @Test
    public void dateWheelsFollowTheMonthAndConfirmHandsOnTheDate() {
        DateSelectDialog dialog = show(new DateSelectDialog(host, (y, m, d) -> got.add(y + "-" + m + "-" + d)));
        Calendar today = Calendar.getInstance();
        // The year wheel has 201 entries; the day list starts at the current month's length.
        assertEquals(201, dialog.years.size());
        assertEquals(today.getActualMaximum(Calendar.DAY_OF_MONTH), dialog.days.size());
        WheelPicker year = dialog.findViewById(R.id.dialog_date_select_year);
        WheelPicker month = dialog.findViewById(R.id.dialog_date_select_month);
        WheelPicker day = dialog.findViewById(R.id.dialog_date_select_day);
        // Turning -20 months and +40 days overshoots both ends, so the wheels land on month 1 and
        // its last day, 31.
        turn(month, -20);
        turn(day, 40);
        assertEquals("1-31", dialog.monthText + "-" + dialog.dayText);
        // Three months on is April, so the day list shrinks to 30 and the selected 31 falls back
        // to 30.
        turn(month, 3);
        assertEquals(30, dialog.days.size());
        assertEquals("4-30", dialog.monthText + "-" + dialog.dayText);
        // Moves the year wheel by the gap to 2024, then two months back to February. 2024 is a
        // leap year, so the last day is 29.
        turn(year, 2024 - today.get(Calendar.YEAR));
        turn(month, -2);
        assertEquals("29日", dialog.days.get(dialog.days.size() - 1));
        click(dialog, R.id.tv_dialog_select_date_comfirm);
        assertEquals("[2024-2-29]", got.toString());
        assertFalse(dialog.isAttachedToWindow());
        // Shown again and cancelled: it dismisses without calling back.
        show(dialog);
        click(dialog, R.id.tv_dialog_select_date_cancle);
        assertFalse(dialog.isAttachedToWindow());
        assertEquals(1, got.size());
    }
}
