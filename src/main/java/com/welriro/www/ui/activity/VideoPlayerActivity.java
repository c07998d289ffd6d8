/*
 * initView fills the title bar and the player from the intent and starts playback at once. Back
 * presses go to the player before the activity may close, and onPause releases every player.
 */
package com.welriro.www.ui.activity;

import android.widget.TextView;

import com.welriro.www.R;
import com.welriro.www.view.JzvdStdTikTok;

import app.base.BaseActivity;
import cn.jzvd.Jzvd;

/**
 * Plays the video of extra url, titled by extra title.
 */
public final class VideoPlayerActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        JzvdStdTikTok player = findViewById(R.id.jz_video_player);
        player.setUp(getIntent().getStringExtra("url"), title);
        player.startVideo();
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() reports the press as handled, the activity stays open and nothing
        // else happens.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Release happens in onPause, not onDestroy, so playback stops as soon as another screen
        // covers this one.
        Jzvd.releaseAllVideos();
    }
}
