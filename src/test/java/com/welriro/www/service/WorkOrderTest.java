/*
 * Tests the customer-service screen WorkOrderActivity: question tabs, each tab's question list,
 * opening a question, the search that requires login, copying the account name and sharing.
 * @Before opens the screen and waits for three tab rows, so every test starts with the tabs
 * loaded. texts() reads each laid-out row as a TextView, and tap() clicks a row and then idles 50
 * ms so the click's effects settle. Screens the activity starts are rebuilt from the captured
 * intents to check what they show.
 */
package com.welriro.www.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welriro.www.R;
import com.welriro.www.Ui;
import com.welriro.www.ui.activity.LoginActivity;
import com.welriro.www.ui.activity.WorkOrderActivity;
import com.welriro.www.ui.activity.WorkOrderQuestionActivity;
import com.welriro.www.ui.activity.WorkOrderSearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.welriro.www.ServerTest;

public class WorkOrderTest extends ServerTest {
    private WorkOrderActivity screen;

    @Before
    public void open() {
        screen = Robolectric.buildActivity(WorkOrderActivity.class).setup().get();
        // Waits until all three tab rows are laid out, not just until the data has arrived.
        Ui.idleUntil(() -> texts(R.id.rv_work_order_tab).size() == 3);
    }

    private List<String> texts(int list) {
        RecyclerView rv = screen.findViewById(list);
        List<String> out = new ArrayList<>();
        // Every row view is cast to TextView, so these lists must use plain text rows.
        for (int i = 0; i < rv.getChildCount(); i++) out.add(((TextView) rv.getChildAt(i)).getText().toString());
        return out;
    }

    private void tap(int list, int row) {
        ((RecyclerView) screen.findViewById(list)).getChildAt(row).performClick();
        // Idling 50 ms lets the content list redraw after a tab change before its texts are read.
        Ui.idleFor(50);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsListTheirGroupsAndAQuestionOpensWithItsAnswer() {
        assertEquals("[账号问题, 充值问题, 游戏问题]", texts(R.id.rv_work_order_tab).toString());
        // Tab 0 is selected at start and lists its two questions.
        assertEquals("[忘记密码怎么办, 如何绑定手机]", texts(R.id.rv_work_order_content).toString());
        tap(R.id.rv_work_order_tab, 1);
        // After tapping tab 1, only that tab's select flag is true.
        assertEquals("[false, true, false]", String.valueOf(List.of(screen.workOrderTabData.get(0).isSelect(),
                screen.workOrderTabData.get(1).isSelect(), screen.workOrderTabData.get(2).isSelect())));
        assertEquals("[充值未到账怎么办, 代金券如何使用]", texts(R.id.rv_work_order_content).toString());
        tap(R.id.rv_work_order_content, 1);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // The question intent carries the tab index and the position within that tab, both 1 here,
        // and the question screen loads its text and answer from them.
        assertEquals(1, intent.getIntExtra("tab", -1));
        assertEquals(1, intent.getIntExtra("pos", -1));
        WorkOrderQuestionActivity question = Robolectric.buildActivity(WorkOrderQuestionActivity.class, intent).setup().get();
        Ui.idleUntil(() -> !text(question, R.id.tv_work_order_question).isEmpty());
        assertEquals("代金券如何使用", text(question, R.id.tv_work_order_question));
        assertEquals("支付时选择代金券即可抵扣", text(question, R.id.tv_work_order_answer));
    }

    @Test
    public void searchNeedsLoginThenShowsTheMatchOrTheServersMessage() {
        screen.findViewById(R.id.tv_work_order_search).performClick();
        // Logged out, search starts LoginActivity for result with 10010. The same intent is then
        // returned as the next started activity, and after it none remain, so the tap started
        // exactly one screen.
        ShadowActivity.IntentForResult login = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(10010, login.requestCode);
        assertEquals(login.intent, shadowOf(screen).getNextStartedActivity());
        assertNull(shadowOf(screen).getNextStartedActivity());

        login();
        // After login the same button opens WorkOrderSearchActivity, whose go button searches by
        // the typed keyword.
        screen.findViewById(R.id.tv_work_order_search).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        WorkOrderSearchActivity search = Robolectric.buildActivity(WorkOrderSearchActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.et_work_order_search)).setText("到账");
        search.findViewById(R.id.tv_work_order_search_go).performClick();
        Ui.idleUntil(() -> !text(search, R.id.tv_work_order_search_question).isEmpty());
        assertEquals("充值未到账怎么办", text(search, R.id.tv_work_order_search_question));
        assertEquals("请稍等几分钟，仍未到账请联系客服", text(search, R.id.tv_work_order_search_answer));

        ((EditText) search.findViewById(R.id.et_work_order_search)).setText("退款");
        search.findViewById(R.id.tv_work_order_search_go).performClick();
        // For a keyword with no match the server's message is shown as a toast, and the keyword is
        // sent under the parameter val.
        Ui.idleUntil(() -> "没有找到相关问题".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("退款", server.lastParams("/cdcloud/service/question_search").get("val"));
    }

    @Test
    public void copyPutsTheAccountNameOnTheClipboardAndShareOpensAChooser() {
        login();
        // Rebuilt after login so that copy reads the logged-in account name.
        screen = Robolectric.buildActivity(WorkOrderActivity.class).setup().get();
        screen.findViewById(R.id.tv_work_order_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("player", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.tv_work_order_share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT, and its text must equal the
        // screen's shareContent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(screen.shareContent, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
