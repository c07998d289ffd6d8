/*
 * Instead of taking the text from the intent, it reloads every group with
 * WorkOrderActivity.loadQuestions. When they arrive it picks one entry using the "tab" and "pos"
 * indexes from the intent.
 */
package com.welriro.www.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.welriro.www.R;
import com.welriro.www.bean.WorkOrderQuestionBean;

import java.util.List;

import app.base.BaseActivity;
import app.ui.callback.WorkOrderQuestionCallback;

/**
 * One question of the customer-service groups and its answer: question "pos" of group "tab".
 */
public final class WorkOrderQuestionActivity extends BaseActivity implements WorkOrderQuestionCallback {

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_order_question;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("问题详情");
    }

    @Override
    public void initData() {
        // Each opening of this screen makes its own request for all groups.
        WorkOrderActivity.loadQuestions(this);
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void showWorkOrderQuestions(List<? extends WorkOrderQuestionBean> questions) {
        // A missing "tab" extra means the first group.
        WorkOrderQuestionBean group = questions.get(getIntent().getIntExtra("tab", 0));
        // The same pos indexes both the question list and the answer list, so they are read as
        // parallel: answer i goes with question i.
        int pos = getIntent().getIntExtra("pos", 0);
        ((TextView) findViewById(R.id.tv_work_order_question)).setText(group.getQuestion().get(pos));
        ((TextView) findViewById(R.id.tv_work_order_answer)).setText(group.getAnswer().get(pos));
    }
}
