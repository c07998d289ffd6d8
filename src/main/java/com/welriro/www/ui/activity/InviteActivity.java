/*
 * Requests /cdcloud/invite/info with the stored uid and username, and routes the answer through
 * InviteInfoCallBack into an InviteInfoPresenter built around this screen as its
 * InviteInfoCallback. showInviteInfo then shows the code with a label, the link as it is, and the
 * count inside a sentence.
 */
package com.welriro.www.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.welriro.www.R;
import com.welriro.www.base.AppApplication;
import com.welriro.www.bean.InviteInfoBean;

import app.base.BaseActivity;
import app.presenter.InviteInfoCallBack;
import app.presenter.InviteInfoPresenter;
import app.ui.callback.InviteInfoCallback;
import network.request.HttpRequest;

/**
 * The logged-in user's invite code, link and count of invited users.
 */
public final class InviteActivity extends BaseActivity implements InviteInfoCallback {

    public static void start(Context context) {
        context.startActivity(new Intent(context, InviteActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("邀请好友");
    }

    @Override
    public void initData() {
        HttpRequest request = new HttpRequest("/cdcloud/invite/info");
        request.put("uid", AppApplication.uid);
        request.put("username", AppApplication.username);
        // Two types differ only in capitalization: InviteInfoCallBack is given to execute, while
        // InviteInfoCallback is the interface this activity implements.
        request.execute(new InviteInfoCallBack(new InviteInfoPresenter(this)));
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    /**
     * A null field shows as "null" after its label, since string concatenation turns null into
     * that word.
     */
    @Override
    public void showInviteInfo(InviteInfoBean inviteInfoBean) {
        ((TextView) findViewById(R.id.tv_invite_code)).setText("邀请码：" + inviteInfoBean.getInvite_code());
        ((TextView) findViewById(R.id.tv_invite_url)).setText(inviteInfoBean.getInvite_url());
        ((TextView) findViewById(R.id.tv_invite_num)).setText("已邀请 " + inviteInfoBean.getInvite_num() + " 人");
    }
}
