package app.ui.core.view;

import android.view.View;

import com.welriro.www.view.JzvdStdTikTok;

/**
 * Hides the video's controls once they have been shown long enough: the top and bottom bars and
 * the start button go, and the thin progress bar shows unless the player is tiny.
 */
public final class TikTokUiRunnable implements Runnable {
    private final JzvdStdTikTok owner;

    public TikTokUiRunnable(JzvdStdTikTok owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.bottomContainer.setVisibility(View.INVISIBLE);
        owner.topContainer.setVisibility(View.INVISIBLE);
        owner.startButton.setVisibility(View.INVISIBLE);
        if (owner.clarityPopWindow != null) {
            owner.clarityPopWindow.dismiss();
        }
        if (owner.screen != JzvdStdTikTok.SCREEN_TINY) {
            owner.bottomProgressBar.setVisibility(View.VISIBLE);
        }
    }
}
