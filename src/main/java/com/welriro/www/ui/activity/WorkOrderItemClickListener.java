/*
 * List item handler for WorkOrderActivity's two RecyclerViews, with the behaviour chosen by the
 * type given at construction. Type 0 handles a tab click: it marks only the clicked entry of
 * workOrderTabData as selected, refills workOrderQuestionData from the matching entry of
 * questionBeans, refreshes both lists and records the tab in selectedTabIndex. Type 1 handles a
 * question click and opens WorkOrderQuestionActivity with that tab index and the question
 * position. Any other type throws a NullPointerException.
 */
package com.welriro.www.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welriro.www.R;
import com.welriro.www.bean.WorkOrderQuestionBean;
import com.welriro.www.bean.WorkOrderTabBean;

import java.util.List;

public final class WorkOrderItemClickListener implements OnItemClickListener {
    private final int type;
    private final Object owner;

    public WorkOrderItemClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (this.type) {
            case 0:
                int size = ((WorkOrderActivity) this.owner).workOrderTabData.size();
                // For example, with three tabs and position 1, entries 0 and 2 get false and entry
                // 1 gets true, so exactly one tab is selected afterwards.
                for (int i = 0; i < size; ++i) {
                    WorkOrderTabBean bean =
                            ((WorkOrderActivity) this.owner).workOrderTabData.get(i);
                    bean.setSelect(i == position);
                }
                RecyclerView recyclerView = (RecyclerView) ((WorkOrderActivity) this.owner).findViewCached(R.id.rv_work_order_tab);

                RecyclerView.Adapter tabAdapter = recyclerView.getAdapter();
                if (tabAdapter != null) {
                    tabAdapter.notifyDataSetChanged();
                }
                ((WorkOrderActivity) this.owner).workOrderQuestionData.clear();

                // questionBeans is indexed by the tab position, so it must line up with
                // workOrderTabData; a position past its end makes get throw. A null list, a null
                // entry or a null question list leaves the content list empty after the clear
                // above.
                List questionBeans = ((WorkOrderActivity) this.owner).questionBeans;
                if ((null != questionBeans)) {
                    WorkOrderQuestionBean questionBean = (WorkOrderQuestionBean) questionBeans.get(position);
                    if (null != questionBean) {
                        List questions = questionBean.getQuestion();
                        if (null != questions) {
                            List questionData =
                                    ((WorkOrderActivity) this.owner).workOrderQuestionData;
                            questionData.addAll(questions);
                        }
                    }
                }

                RecyclerView recyclerView2 = (RecyclerView) ((WorkOrderActivity) this.owner).findViewCached(R.id.rv_work_order_content);
                RecyclerView.Adapter contentAdapter = recyclerView2.getAdapter();
                if (contentAdapter != null) {
                    contentAdapter.notifyDataSetChanged();
                }
                ((WorkOrderActivity) this.owner).selectedTabIndex = position;
                return;
            case 1:
                // selectedTabIndex holds the last tab clicked, or the activity's initial value
                // before any tab click. For example, after a click on tab 1, a tap on question 2
                // sends tab 1 and pos 2.
                int tabIndex =
                        ((WorkOrderActivity) this.owner).selectedTabIndex;
                WorkOrderActivity activity = (WorkOrderActivity) this.owner;
                Intent intent = new Intent(activity, WorkOrderQuestionActivity.class);
                intent.putExtra("tab", tabIndex);
                intent.putExtra("pos", position);
                activity.startActivity(intent);
                return;
            default:
                throw null;
        }
    }
}
