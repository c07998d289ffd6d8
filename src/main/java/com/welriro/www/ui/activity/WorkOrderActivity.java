/*
 * initData asks the server for every group through loadQuestions, and the answer arrives in
 * showWorkOrderQuestions. That method rebuilds both lists, marks the first group as chosen and
 * tells both adapters to redraw. The adapters hold the very list objects kept in the fields, so
 * the lists are cleared and refilled, never replaced. Taps on the four controls and on either list
 * go to listener objects built with an index and this activity, which can read the public fields.
 */
package com.welriro.www.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welriro.www.R;
import com.welriro.www.base.AppApplication;
import com.welriro.www.bean.WorkOrderQuestionBean;
import com.welriro.www.bean.WorkOrderTabBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.base.BaseActivity;
import app.ui.callback.WorkOrderQuestionCallback;
import network.callback.RequestCallback;
import network.request.HttpRequest;

/**
 * Customer service: one tab per question group on the left, the chosen group's questions on the
 * right, and buttons to search, share and copy.
 */
public final class WorkOrderActivity extends BaseActivity implements WorkOrderQuestionCallback {
    /**
     * Both lists are handed to the adapters in initView and must be changed in place; assigning a
     * new list would leave an adapter showing the old one.
     */
    public final List<WorkOrderTabBean> workOrderTabData = new ArrayList<>();
    public final List<String> workOrderQuestionData = new ArrayList<>();
    /** The question groups as loaded, at their tabs' positions; null until they arrive. */
    public List<WorkOrderQuestionBean> questionBeans;
    /**
     * Position of the chosen tab; every load resets it to 0.
     */
    public int selectedTabIndex;
    public String shareContent = "有问题来客服中心，常见问题一查就有答案";
    /** The user's account name, to quote when asking the service. */
    public String copyContent = AppApplication.username;
    /**
     * Made on first use by findViewCached.
     */
    public HashMap<Integer, View> viewCache;

    /** Loads the question groups, each with its questions and their answers, for view. */
    public static void loadQuestions(final WorkOrderQuestionCallback view) {
        // Static so that WorkOrderQuestionActivity can load the same groups; the payload is parsed
        // as an array and reaches view on the main thread.
        new HttpRequest("/cdcloud/service/question_list").execute(WorkOrderQuestionBean[].class, new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                // Arrays.asList keeps the server's order, so a group's list index is its tab
                // position.
                view.showWorkOrderQuestions(Arrays.asList((WorkOrderQuestionBean[]) data));
            }

            @Override
            public void onFail(int code, String errMsg) {
                view.showError(errMsg);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_order;
    }

    @Override
    public void initView() {
        ((TextView) findViewCached(R.id.tv_title)).setText("客服中心");

        RecyclerView tabs = (RecyclerView) findViewCached(R.id.rv_work_order_tab);
        tabs.setLayoutManager(new LinearLayoutManager(this));
        // The tab list starts empty, and rows appear only once the server answers.
        tabs.setAdapter(new BaseQuickAdapter<WorkOrderTabBean, BaseViewHolder>(R.layout.item_work_order_tab, workOrderTabData) {
            @Override
            protected void convert(BaseViewHolder holder, WorkOrderTabBean tab) {
                holder.setText(R.id.tv_item_work_order_tab, tab.getName());
                // Text colour and background both follow the tab's select flag, so choosing
                // another tab means flipping flags and redrawing.
                holder.setTextColor(R.id.tv_item_work_order_tab, getColor(tab.isSelect() ? R.color.blue : R.color.text_second));
                holder.setBackgroundColor(R.id.tv_item_work_order_tab, getColor(tab.isSelect() ? R.color.bg_page : R.color.white));
            }
        });

        RecyclerView content = (RecyclerView) findViewCached(R.id.rv_work_order_content);
        content.setLayoutManager(new LinearLayoutManager(this));
        content.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_work_order_content, workOrderQuestionData) {
            @Override
            protected void convert(BaseViewHolder holder, String question) {
                holder.setText(R.id.tv_item_work_order_content, question);
            }
        });
    }

    @Override
    public void initData() {
        loadQuestions(this);
    }

    @Override
    public void initListener() {
        ((ImageButton) findViewCached(R.id.iv_back)).setOnClickListener(new WorkOrderClickListener(0, this));
        findViewCached(R.id.tv_work_order_search).setOnClickListener(new WorkOrderClickListener(1, this));
        findViewCached(R.id.tv_work_order_share).setOnClickListener(new WorkOrderClickListener(2, this));
        findViewCached(R.id.tv_work_order_copy).setOnClickListener(new WorkOrderClickListener(3, this));
        ((BaseQuickAdapter<?, ?>) ((RecyclerView) findViewCached(R.id.rv_work_order_tab)).getAdapter())
                .setOnItemClickListener(new WorkOrderItemClickListener(0, this));
        ((BaseQuickAdapter<?, ?>) ((RecyclerView) findViewCached(R.id.rv_work_order_content)).getAdapter())
                .setOnItemClickListener(new WorkOrderItemClickListener(1, this));
    }

    /** One tab per group, the first one chosen, and its questions listed. */
    @Override
    public void showWorkOrderQuestions(List<? extends WorkOrderQuestionBean> questions) {
        // Copied, so later changes to the caller's list do not reach questionBeans.
        questionBeans = new ArrayList<>(questions);
        workOrderTabData.clear();
        for (int i = 0; i < questionBeans.size(); i++) {
            WorkOrderTabBean tab = new WorkOrderTabBean();
            tab.setName(questionBeans.get(i).getName());
            // Only index 0 starts selected; with three groups the flags are true, false, false.
            tab.setSelect(i == 0);
            workOrderTabData.add(tab);
        }
        selectedTabIndex = 0;
        workOrderQuestionData.clear();
        // No groups, or a first group without a question list, leaves the right-hand list empty
        // while the tabs still show.
        if (!questionBeans.isEmpty() && questionBeans.get(0).getQuestion() != null) {
            workOrderQuestionData.addAll(questionBeans.get(0).getQuestion());
        }
        ((RecyclerView) findViewCached(R.id.rv_work_order_tab)).getAdapter().notifyDataSetChanged();
        ((RecyclerView) findViewCached(R.id.rv_work_order_content)).getAdapter().notifyDataSetChanged();
    }

    /**
     * Looks each view up once and keeps it by id. A failed lookup stores null, which the next call
     * treats as a miss, so a missing view is searched for again every time.
     */
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
