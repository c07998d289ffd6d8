/*
 * Keeps both tab fragments in fl_main_content under the tags in TAGS, so showTab finds existing
 * fragments by tag instead of creating copies. showTab runs one transaction that hides every other
 * tab and either adds or shows the chosen one, then restyles both labels. Choosing home also posts
 * EventHomeTabVisibleMsg(false), and every pause posts EventMainPauseMsg.
 */
package com.welriro.www.ui.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welriro.www.R;
import com.welriro.www.bean.EventHomeTabVisibleMsg;
import com.welriro.www.bean.EventMainPauseMsg;

import org.greenrobot.eventbus.EventBus;

import app.base.BaseActivity;
import app.home.command.HomeFragment;
import app.home.command.MakeMoneyTaskFragment;

/**
 * The launcher: 首页 and 赚金 tabs over one container, switched by showing one fragment and
 * hiding the other. The 赚金 fragment is added when its tab is first chosen.
 */
public final class MainActivity extends BaseActivity {
    /**
     * Positions match showTab's index, 0 for home and 1 for money; a new tab needs a tag here, a
     * fragment in the add call and a label.
     */
    private static final String[] TAGS = {"home", "money"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // On a first start this adds home; after recreation the fragment manager already holds
        // home under its tag, so it is shown rather than added twice.
        showTab(0);
    }

    @Override
    public void initListener() {
        findViewById(R.id.tv_main_tab_home).setOnClickListener(v -> showTab(0));
        findViewById(R.id.tv_main_tab_money).setOnClickListener(v -> showTab(1));
    }

    private void showTab(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < TAGS.length; i++) {
            Fragment fragment = manager.findFragmentByTag(TAGS[i]);
            if (i != index) {
                if (fragment != null) {
                    transaction.hide(fragment);
                }
            } else if (fragment == null) {
                transaction.add(R.id.fl_main_content, i == 0 ? new HomeFragment() : new MakeMoneyTaskFragment(), TAGS[i]);
            } else {
                transaction.show(fragment);
            }
        }
        // commitNow applies the change at once, so a later findFragmentByTag sees a fragment added
        // here.
        transaction.commitNow();
        selectTab(R.id.tv_main_tab_home, index == 0);
        selectTab(R.id.tv_main_tab_money, index == 1);
        if (index == 0) {
            // Posted only for index 0 and only after the transaction is committed, so the home
            // fragment already exists when the message goes out.
            EventBus.getDefault().post(new EventHomeTabVisibleMsg(false));
        }
    }

    private void selectTab(int id, boolean selected) {
        TextView tab = findViewById(id);
        tab.setSelected(selected);
        // getColor with a theme argument needs API level 23 or later.
        tab.setTextColor(getResources().getColor(selected ? R.color.blue : R.color.text_second, getTheme()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().post(new EventMainPauseMsg());
    }
}
