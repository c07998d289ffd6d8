/*
 * Fills the name and avatar once, in initView, from AppApplication's static state, so a change
 * made while the screen is open shows only after it is recreated.
 */
package com.welriro.www.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.welriro.www.R;
import com.welriro.www.base.AppApplication;
import com.welriro.www.bean.UserDaoBean;

import app.base.BaseActivity;
import app.game.box.util.ImageLoader;

/**
 * The logged-in user's name and avatar.
 */
public final class UserInfoActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("个人资料");
        // The name comes from AppApplication.username, not from this object, so a null user only
        // affects the avatar.
        UserDaoBean user = AppApplication.getUserInfo();
        ((TextView) findViewById(R.id.tv_user_info_name)).setText(AppApplication.username);
        // When no user is stored, a null avatar is passed, with default_head_boy given as the
        // image resource.
        ImageLoader.load(this, user == null ? null : user.getAvatar(), findViewById(R.id.iv_user_info_avatar), R.mipmap.default_head_boy);
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
