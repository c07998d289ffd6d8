package com.welriro.www.view;

import app.ui.core.view.TikTokUiRunnable;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.welriro.www.R;

import cn.jzvd.JzvdStd;

/**
 * Video view that keeps bottomContainer and topContainer hidden again after each base-class step that may show them.
 */
public class JzvdStdTikTok extends JzvdStd {

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        bottomContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        bottomContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);
        bottomProgressBar.setVisibility(GONE);
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public void updateStartImage() {
        // Only STATE_PLAYING and STATE_AUTO_COMPLETE make startButton visible with the play image.
        // STATE_AUTO_COMPLETE also leaves replayTextView visible by returning before the shared hide
        // below.
        if (state == STATE_PLAYING) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.mipmap.tiktok_play_tiktok);
        } else if (state == STATE_ERROR) {
            startButton.setVisibility(INVISIBLE);
        } else if (state == STATE_AUTO_COMPLETE) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.mipmap.tiktok_play_tiktok);
            replayTextView.setVisibility(VISIBLE);
            return;
        } else {
            startButton.setImageResource(R.mipmap.tiktok_play_tiktok);
        }
        replayTextView.setVisibility(GONE);
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        Log.i("JZVD", "click blank");
        // Passes the blank-area click on to startButton, so it acts like a tap on that view.
        startButton.performClick();
        bottomContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn,
                  int loadingPro, int posterImg, int bottomPro, int retryLayout) {
        topContainer.setVisibility(INVISIBLE);
        bottomContainer.setVisibility(INVISIBLE);
        startButton.setVisibility(startBtn);
        loadingProgressBar.setVisibility(loadingPro);
        posterImageView.setVisibility(posterImg);
        bottomProgressBar.setVisibility(GONE);
        mRetryLayout.setVisibility(retryLayout);
    }

    @Override
    public void dissmissControlView() {
        // For STATE_NORMAL, STATE_ERROR and STATE_AUTO_COMPLETE no TikTokUiRunnable is posted.
        if (state == STATE_NORMAL || state == STATE_ERROR || state == STATE_AUTO_COMPLETE) {
            return;
        }
        post(new TikTokUiRunnable(this));
    }
}
