package com.welriro.www.view;

import app.ui.core.view.TikTokUiRunnable;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.welriro.www.R;

import h0.a.j;

/**
 * Video view that keeps o and n hidden again after each base-class step that may show them.
 */
public class JzvdStdTikTok extends j {

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void E() {
        super.E();
        o.setVisibility(GONE);
        n.setVisibility(GONE);
    }

    @Override
    public void g(Context context) {
        super.g(context);
        o.setVisibility(GONE);
        n.setVisibility(GONE);
        a0.setVisibility(GONE);
        d0.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public void S() {
        // Only a_5 values 5 and 7 make h_2 visible with the play image. Value 7 also leaves i0
        // visible by returning before the shared hide below.
        if (a_5 == 5) {
            h_2.setVisibility(VISIBLE);
            h_2.setImageResource(R.mipmap.tiktok_play_tiktok);
        } else if (a_5 == 8) {
            h_2.setVisibility(INVISIBLE);
        } else if (a_5 == 7) {
            h_2.setVisibility(VISIBLE);
            h_2.setImageResource(R.mipmap.tiktok_play_tiktok);
            i0.setVisibility(VISIBLE);
            return;
        } else {
            h_2.setImageResource(R.mipmap.tiktok_play_tiktok);
        }
        i0.setVisibility(GONE);
    }

    @Override
    public void M() {
        super.M();
        Log.i("JZVD", "click blank");
        // Passes the blank-area click on to h_2, so it acts like a tap on that view.
        h_2.performClick();
        o.setVisibility(GONE);
        n.setVisibility(GONE);
    }

    @Override
    public void N(int clarityIndex, int positionInList, int stateAutoComplete,
                  int stateError, int stateIdle, int stateLoading, int statePlaying) {
        n.setVisibility(INVISIBLE);
        o.setVisibility(INVISIBLE);
        h_2.setVisibility(stateAutoComplete);
        b0.setVisibility(stateError);
        d0.setVisibility(stateIdle);
        a0.setVisibility(GONE);
        l0.setVisibility(statePlaying);
    }

    @Override
    public void K() {
        // For a_5 values 0, 8 and 7 no TikTokUiRunnable is posted.
        if (a_5 == 0 || a_5 == 8 || a_5 == 7) {
            return;
        }
        post(new TikTokUiRunnable(this));
    }
}
