/*
 * Started by start with no extras. The log-out handler clears the user before posting
 * EventLogoutMsg, so any subscriber that reads AppApplication then finds no user.
 */
package com.welriro.www.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.welriro.www.R;
import com.welriro.www.base.AppApplication;
import com.welriro.www.bean.EventLogoutMsg;

import org.greenrobot.eventbus.EventBus;

import app.base.BaseActivity;

/**
 * Settings with a log-out button: it clears the user, posts EventLogoutMsg and closes.
 */
public final class SettingsActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("设置");
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_settings_logout).setOnClickListener(v -> {
            // Null is the logged-out value; UserInfoActivity handles a null getUserInfo by loading
            // no avatar.
            AppApplication.setUserInfo(null);
            EventBus.getDefault().post(new EventLogoutMsg());
            finish();
        });
    }
}
