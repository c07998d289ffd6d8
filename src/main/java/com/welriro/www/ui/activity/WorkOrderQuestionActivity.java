package com.welriro.www.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.welriro.www.R;
import com.welriro.www.bean.WorkOrderQuestionBean;

import java.util.Arrays;
import java.util.List;

import app.base.BaseActivity;
import app.ui.callback.WorkOrderQuestionCallback;
import network.callback.RequestCallback;
import network.request.HttpRequest;

/**
 * One question of the customer-service groups and its answer: question "pos" of group "tab".
 */
public final class WorkOrderQuestionActivity extends BaseActivity implements WorkOrderQuestionCallback {

    /** Loads the question groups, each with its questions and their answers, for view. */
    public static void loadQuestions(final WorkOrderQuestionCallback view) {
        new HttpRequest("/cdcloud/service/question_list").execute(WorkOrderQuestionBean[].class, new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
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
        return R.layout.activity_work_order_question;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("问题详情");
    }

    @Override
    public void initData() {
        loadQuestions(this);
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
        int tab = getIntent().getIntExtra("tab", 0);
        int pos = getIntent().getIntExtra("pos", 0);
        if (tab >= questions.size()) {
            return;
        }
        WorkOrderQuestionBean group = questions.get(tab);
        List<String> question = group.getQuestion();
        List<String> answer = group.getAnswer();
        if (question == null || pos >= question.size()) {
            return;
        }
        ((TextView) findViewById(R.id.tv_work_order_question)).setText(question.get(pos));
        ((TextView) findViewById(R.id.tv_work_order_answer)).setText(answer != null && pos < answer.size() ? answer.get(pos) : "");
    }
}
