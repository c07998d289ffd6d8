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
        // Only state values 5 and 7 make startButton visible with the play image. Value 7 also leaves replayTextView
        // visible by returning before the shared hide below.
        if (state == 5) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.mipmap.tiktok_play_tiktok);
        } else if (state == 8) {
            startButton.setVisibility(INVISIBLE);
        } else if (state == 7) {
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
    public void setAllControlsVisiblity(int clarityIndex, int positionInList, int stateAutoComplete,
                  int stateError, int stateIdle, int stateLoading, int statePlaying) {
        topContainer.setVisibility(INVISIBLE);
        bottomContainer.setVisibility(INVISIBLE);
        startButton.setVisibility(stateAutoComplete);
        loadingProgressBar.setVisibility(stateError);
        posterImageView.setVisibility(stateIdle);
        bottomProgressBar.setVisibility(GONE);
        mRetryLayout.setVisibility(statePlaying);
    }

    @Override
    public void dissmissControlView() {
        // For state values 0, 8 and 7 no TikTokUiRunnable is posted.
        if (state == 0 || state == 8 || state == 7) {
            return;
        }
        post(new TikTokUiRunnable(this));
    }
}
