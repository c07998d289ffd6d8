/*
 * Opens for one game id set by start and asks GameDetailPresenter for its detail, passing the
 * stored uid and a fixed "0". The presenter is given this activity as its GameDetailCallback, and
 * showGameDetail fills in the screen.
 */
package com.welriro.www.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.welriro.www.R;
import com.welriro.www.base.AppApplication;
import com.welriro.www.bean.GameDetailBean;

import app.base.BaseActivity;
import app.game.box.util.ImageLoader;
import app.presenter.GameDetailPresenter;
import app.ui.callback.GameDetailCallback;

/**
 * One game's detail (extra gid), loaded through GameDetailPresenter.
 */
public final class GameDetailActivity extends BaseActivity implements GameDetailCallback {

    /**
     * Builds the only intent this screen reads: gid goes into the extra that initData passes on.
     */
    public static void start(Context context, String gid) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra("gid", gid);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_detail;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("游戏详情");
    }

    @Override
    public void initData() {
        // A gid that is null, because the screen was started without start(), is passed on
        // unchanged.
        new GameDetailPresenter(this).loadGameDetail(this, AppApplication.uid, getIntent().getStringExtra("gid"), "0");
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    /**
     * Sets tv_title a second time, replacing the placeholder from initView with the game name.
     * gametype and gamesize are joined with two spaces, and a null part prints as "null" through
     * string concatenation.
     */
    @Override
    public void showGameDetail(GameDetailBean gameDetailBean) {
        ((TextView) findViewById(R.id.tv_title)).setText(gameDetailBean.getGamename());
        ((TextView) findViewById(R.id.tv_game_detail_name)).setText(gameDetailBean.getGamename());
        ((TextView) findViewById(R.id.tv_game_detail_type)).setText(gameDetailBean.getGametype() + "  " + gameDetailBean.getGamesize());
        ((TextView) findViewById(R.id.tv_game_detail_content)).setText(gameDetailBean.getContent());
        ImageLoader.load(this, gameDetailBean.getPic1(), findViewById(R.id.iv_game_detail_icon), R.mipmap.default_img);
    }
}
