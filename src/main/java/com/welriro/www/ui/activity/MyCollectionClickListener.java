/*
 * Handles the four buttons of MyCollectionActivity in one class, choosing the action from a type
 * fixed at construction. The host is cast to MyCollectionActivity on every use, so any other host
 * fails with ClassCastException. Each action changes the host's editMode, select flags or label
 * text. Each action except back then posts an EventMyCollectionMsg(page, code) on the default
 * EventBus for the collection fragments. The codes are 0 to leave edit mode, 1 to enter it, 2 and
 * 3 for the two select-all states, and 4 to delete.
 */
package com.welriro.www.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welriro.www.R;
import com.welriro.www.bean.EventMyCollectionMsg;

import org.greenrobot.eventbus.EventBus;

// type: 0 back, 1 manage toggle, 2 select-all toggle, 3 delete
public final class MyCollectionClickListener implements View.OnClickListener {

    public final int type;
    /**
     * Held as Object and cast at each use.
     */
    public final Object host;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((MyCollectionActivity) this.host).finish();
                break;
            case 1:
                // This is a toggle driven by editMode. Leaving edit mode hides the delete bar and
                // posts code 0 for the current page. Entering edit mode shows the bar, posts code
                // 1 and resets both page flags.
                boolean isEdit = ((MyCollectionActivity) this.host).editMode;
                LinearLayout linearLayout = (LinearLayout) ((MyCollectionActivity) this.host).findCachedView(R.id.ll_my_collection_del);
                if (isEdit) {
                    linearLayout.setVisibility(View.GONE);
                    ((MyCollectionActivity) this.host).editMode = false;
                    TextView textView = (TextView) ((MyCollectionActivity) this.host).findCachedView(R.id.tv_right);
                    textView.setText("收藏管理");

                    EventBus.getDefault().post(new EventMyCollectionMsg(((MyCollectionActivity) this.host).currentPage, 0));
                } else {
                    linearLayout.setVisibility(View.VISIBLE);
                    ((MyCollectionActivity) this.host).editMode = true;
                    TextView textView = (TextView) ((MyCollectionActivity) this.host).findCachedView(R.id.tv_right);
                    textView.setText("取消");

                    // The flags are reset after posting, so both pages start a new edit session
                    // with the 全选 label state.
                    EventBus.getDefault().post(new EventMyCollectionMsg(((MyCollectionActivity) this.host).currentPage, 1));
                    ((MyCollectionActivity) this.host).allCheckedPage0 = true;
                    ((MyCollectionActivity) this.host).allCheckedPage1 = true;
                }
                break;
            case 2:
                // Only pages 0 and 1 are handled, and any other currentPage does nothing. For
                // example, with page 0 and allCheckedPage0 true, it posts (0, 2), sets the label
                // to 取消全选 and flips the flag to false. The next tap then posts (0, 3) and restores
                // 全选.
                switch (((MyCollectionActivity) this.host).currentPage) {
                    case 0:
                        boolean isAll0 = ((MyCollectionActivity) this.host).allCheckedPage0;
                        TextView textView0 = (TextView) ((MyCollectionActivity) this.host).findCachedView(R.id.tv_my_collection_all);
                        if (isAll0) {
                            textView0.setText("取消全选");

                            EventBus.getDefault().post(new EventMyCollectionMsg(0, 2));
                        } else {
                            textView0.setText("全选");

                            EventBus.getDefault().post(new EventMyCollectionMsg(0, 3));
                        }
                        ((MyCollectionActivity) this.host).allCheckedPage0 = !((MyCollectionActivity) this.host).allCheckedPage0;
                        break;
                    case 1:
                        boolean isAll1 = ((MyCollectionActivity) this.host).allCheckedPage1;
                        TextView textView1 = (TextView) ((MyCollectionActivity) this.host).findCachedView(R.id.tv_my_collection_all);
                        if (isAll1) {
                            textView1.setText("取消全选");

                            EventBus.getDefault().post(new EventMyCollectionMsg(1, 2));
                        } else {
                            textView1.setText("全选");

                            EventBus.getDefault().post(new EventMyCollectionMsg(1, 3));
                        }
                        ((MyCollectionActivity) this.host).allCheckedPage1 = !((MyCollectionActivity) this.host).allCheckedPage1;
                        break;
                }
                break;
            case 3:
                // Deletion is delegated entirely to whichever fragment handles code 4 for the
                // current page.
                EventBus.getDefault().post(new EventMyCollectionMsg(((MyCollectionActivity) this.host).currentPage, 4));
                break;
            default:
                // Throwing null raises a NullPointerException, so a type outside 0 to 3 fails on
                // the first click.
                throw null;
        }

    }

    public MyCollectionClickListener(int type, Object host) {
        this.type = type;
        this.host = host;
    }
}
