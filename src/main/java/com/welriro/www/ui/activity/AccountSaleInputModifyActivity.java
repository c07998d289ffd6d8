/*
 * Loads one listing when initData runs and copies its sale title into the editable title field.
 * The tid extra is passed to put unchanged, so starting without it passes null. On failure
 * showError displays the message and the field keeps whatever it held.
 */
package com.welriro.www.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welriro.www.R;
import com.welriro.www.bean.ShopDetailBean;

import app.base.BaseActivity;
import network.callback.RequestCallback;
import network.request.HttpRequest;

/**
 * The modify page of an own account listing (the "tid" extra): shows the listing's title, loaded
 * from the server.
 */
public final class AccountSaleInputModifyActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_sale_input_modify;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("修改商品");
    }

    @Override
    public void initData() {
        new HttpRequest("/cdcloud/transaction/info").put("tid", getIntent().getStringExtra("tid"))
                .execute(ShopDetailBean.class, new RequestCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // transaction_info can be null; in that case the title box is set to an
                        // empty string rather than throwing.
                        ShopDetailBean.TransactionInfoDTO info = ((ShopDetailBean) data).getTransaction_info();
                        ((EditText) findViewById(R.id.et_account_sale_title)).setText(info == null ? "" : info.getTitle());
                    }

                    @Override
                    public void onFail(int code, String errMsg) {
                        // Nothing else on the screen is reset, so the user can still edit or
                        // leave.
                        showError(errMsg);
                    }
                });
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
}
