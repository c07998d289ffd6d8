package app.home.command;

import android.view.View;

import com.welriro.www.R;

import app.base.BaseFragment;

/**
 * The 首页 tab: CommandFragment under a top bar whose background turns opaque as the list
 * scrolls.
 */
public final class HomeFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initViews() {
        if (getChildFragmentManager().findFragmentById(R.id.fl_home_content) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_home_content, new CommandFragment()).commit();
        }
        updateTopBar(0, 0f);
    }

    /** The top bar's height in pixels. */
    public int getTopHeight() {
        return requireView().findViewById(R.id.tv_home_top_bar).getLayoutParams().height;
    }

    /**
     * Sets the top bar's background alpha to ratio, capped at fully opaque. index names the page
     * that scrolled (0, the recommended list).
     */
    public void updateTopBar(int index, float ratio) {
        View topBar = requireView().findViewById(R.id.tv_home_top_bar);
        topBar.getBackground().mutate().setAlpha(Math.round(255 * Math.min(ratio, 1f)));
    }
}
