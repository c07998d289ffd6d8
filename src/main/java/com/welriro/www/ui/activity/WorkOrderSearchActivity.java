/*
 * Each tap on go builds one request from the trimmed field text. Its answer reaches
 * showWorkOrderSearch on the main thread, or its error message reaches showError.
 */
package com.welriro.www.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welriro.www.R;
import com.welriro.www.bean.WorkOrderSearchBean;

import app.base.BaseActivity;
import app.ui.callback.WorkOrderSearchCallback;
import network.callback.RequestCallback;
import network.request.HttpRequest;

/**
 * Sends the typed text to the service and shows the question that matches it, with its answer.
 */
public final class WorkOrderSearchActivity extends BaseActivity implements WorkOrderSearchCallback {

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_order_search;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("搜索问题");
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.tv_work_order_search_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed, so "  refund " is sent as "refund"; an empty field is still sent.
                String text = ((EditText) findViewById(R.id.et_work_order_search)).getText().toString().trim();
                // A new request is made per tap; with several in flight, whichever answer arrives
                // last fills the fields.
                new HttpRequest("/cdcloud/service/question_search").put("val", text)
                        .execute(WorkOrderSearchBean.class, new RequestCallback() {
                            @Override
                            public void onSuccess(Object data) {
                                // Runs on the main thread, so the views can be set directly.
                                showWorkOrderSearch((WorkOrderSearchBean) data);
                            }

                            @Override
                            public void onFail(int code, String errMsg) {
                                // The message is either the server's answer text or a network or
                                // parse error text.
                                showError(errMsg);
                            }
                        });
            }
        });
    }

    /**
     * Overwrites any earlier result.
     */
    @Override
    public void showWorkOrderSearch(WorkOrderSearchBean workOrderSearchBean) {
        ((TextView) findViewById(R.id.tv_work_order_search_question)).setText(workOrderSearchBean.getQuestion());
        ((TextView) findViewById(R.id.tv_work_order_search_answer)).setText(workOrderSearchBean.getAnswer());
    }
}
