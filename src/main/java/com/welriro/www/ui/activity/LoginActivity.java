/*
 * Checks the two fields, posts them to /cdcloud/user/login, and hands the answer's user (getC) and
 * message (getB) to saveUserDao. saveUserDao stores the user before posting EventLoginMsg, so any
 * subscriber that reads AppApplication after the post finds the new login.
 */
package com.welriro.www.ui.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.welriro.www.R;
import com.welriro.www.base.AppApplication;
import com.welriro.www.bean.CommonBean;
import com.welriro.www.bean.CommonCallBack;
import com.welriro.www.bean.EventLoginMsg;
import com.welriro.www.bean.UserDaoBean;

import org.greenrobot.eventbus.EventBus;

import app.base.BaseActivity;
import app.ui.callback.UserDaoCallback;
import network.request.HttpRequest;

/**
 * Account and password login. On success the user is kept in AppApplication, EventLoginMsg is
 * posted and the screen closes with RESULT_OK; otherwise the message shows and the screen stays.
 */
public final class LoginActivity extends BaseActivity implements UserDaoCallback {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("登录");
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
    }

    private void login() {
        // Only the account is trimmed; the password is sent exactly as typed, including spaces.
        String username = ((EditText) findViewById(R.id.et_login_account)).getText().toString().trim();
        String password = ((EditText) findViewById(R.id.et_login_password)).getText().toString();
        // Because the account is trimmed first, an account of only spaces counts as empty, and no
        // request is sent.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            showError("请输入账号和密码");
            return;
        }
        HttpRequest request = new HttpRequest("/cdcloud/user/login");
        request.put("username", username);
        request.put("password", password);
        // Failure only shows the message, so the fields keep their text and the user can try
        // again.
        request.execute(new CommonCallBack<CommonBean<UserDaoBean>>() {
            @Override
            public void onData(CommonBean<UserDaoBean> t) {
                saveUserDao(t.getC(), t.getB());
            }

            @Override
            public void onFail(String msg) {
                showError(msg);
            }
        });
    }

    @Override
    public void saveUserDao(UserDaoBean userDaoBean, String message) {
        AppApplication.setUserInfo(userDaoBean);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new EventLoginMsg());
        // RESULT_OK lets a caller that started this screen for a result tell a login apart from a
        // back press, which leaves the default canceled result.
        setResult(RESULT_OK);
        finish();
    }
}
