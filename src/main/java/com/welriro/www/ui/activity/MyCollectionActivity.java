/*
 * Shows a two-tab pager of the user's collected items with a manage mode that is toggled from the
 * title bar. onCreate fills the fragment list before calling super.onCreate, and the adapter built
 * in initView serves that list by index alongside tabTitles. Clicks go to
 * MyCollectionClickListener, which reads and writes this activity's currentPage, editMode and
 * per-page select flags and posts EventMyCollectionMsg events. Replies come back as
 * EventMyCollectionUpdateMsg on the default EventBus and update the shared select-all label. The
 * activity is registered for these replies from onCreate until onDestroy.
 */
package com.welriro.www.ui.activity;

import app.home.command.CollectionAccountFragment;
import app.home.command.CollectionGuideFragment;

import app.base.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.welriro.www.R;
import com.welriro.www.bean.EventMyCollectionUpdateMsg;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class MyCollectionActivity extends BaseActivity {

    /**
     * Titles and fragments are matched by index. getPageTitle(position) reads this array while
     * getCount() counts the list, so both must keep the same length.
     */
    public final String[] tabTitles = new String[]{"攻略/活动", "在售小号"};
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the tab that is shown. It starts at 0 and is updated only by onPageSelected. The
     * click listener uses it to choose which page its events address.
     */
    public int currentPage;
    /**
     * Set only by MyCollectionClickListener: true while the delete bar is visible and the title
     * button reads 取消.
     */
    public boolean editMode;
    /**
     * These are per-page label states for the single select-all TextView. True means the label
     * reads 全选, and false means 取消全选. The click listener resets both to true on entering edit mode
     * and flips the current page's flag on each select-all tap.
     */
    public boolean allCheckedPage0 = true, allCheckedPage1 = true;

    public final class MyCollectionPagerAdapter extends FragmentPagerAdapter {
        public MyCollectionPagerAdapter(FragmentManager supportFragmentManager) {
            // A null manager fails here with NullPointerException rather than later inside the
            // adapter.
            super(Objects.requireNonNull(supportFragmentManager));
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions come from the pager and stay below getCount(). Any index of 2 or more
            // would throw ArrayIndexOutOfBoundsException.
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public void initView() {
        TextView textView = (TextView) findCachedView(R.id.tv_title);
        textView.setText("我的收藏");

        TextView textView2 = (TextView) findCachedView(R.id.tv_right);
        textView2.setText("收藏管理");
        textView2.setVisibility(View.VISIBLE);


        // The adapter must be set before the tab layout is bound, because setViewPager reads the
        // titles and count from it.
        ViewPager viewPager = (ViewPager) findCachedView(R.id.vp_my_collection);
        viewPager.setAdapter(new MyCollectionPagerAdapter(getSupportFragmentManager()));
        ((SlidingTabLayout) findCachedView(R.id.tl_my_collection)).setViewPager((ViewPager) findCachedView(R.id.vp_my_collection));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection;
    }


    @Override
    public void initData() {
    }

    /**
     * Listener types are 0 for back, 1 for the manage toggle, 2 for select all and 3 for delete.
     * Each one is resolved in MyCollectionClickListener.onClick.
     */
    @Override
    public void initListener() {
        ((ImageButton) findCachedView(R.id.iv_back)).setOnClickListener(new MyCollectionClickListener(0, this));

        ((ViewPager) findCachedView(R.id.vp_my_collection)).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Both pages share one select-all label, so switching tabs rewrites its text from
                // that page's own flag. For example, if page 1 has allCheckedPage1 false, the
                // label shows 取消全选.
                switch (position) {
                    //攻略/活动
                    case 0:
                        if (!allCheckedPage0) {
                            TextView textView = (TextView) findCachedView(R.id.tv_my_collection_all);
                            textView.setText("取消全选");
                        } else {
                            TextView textView = (TextView) findCachedView(R.id.tv_my_collection_all);
                            textView.setText("全选");
                        }
                        break;
                    //在售小号
                    case 1:
                        if (!allCheckedPage1) {
                            TextView textView = (TextView) findCachedView(R.id.tv_my_collection_all);
                            textView.setText("取消全选");
                        } else {
                            TextView textView = (TextView) findCachedView(R.id.tv_my_collection_all);
                            textView.setText("全选");
                        }
                        break;
                    // The adapter has only two pages, so no other position arrives, and the label
                    // would be left unchanged.
                    default:
                        break;
                }
            }
        });

        ((TextView) findCachedView(R.id.tv_right)).setOnClickListener(new MyCollectionClickListener(1, this));

        ((TextView) findCachedView(R.id.tv_my_collection_all)).setOnClickListener(new MyCollectionClickListener(2, this));

        ((TextView) findCachedView(R.id.tv_my_collection_del)).setOnClickListener(new MyCollectionClickListener(3, this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment count is taken from tabTitles so the list matches the title array. With two
        // titles, the default branch is never reached.
        int size = tabTitles.length;
        for (int i = 0; i < size; i++) {
            switch (i) {
                case 0:
                    fragments.add(new CollectionGuideFragment());
                    break;
                case 1:
                    fragments.add(new CollectionAccountFragment());
                    break;
                default:
                    fragments.add(new CollectionGuideFragment());
            }
        }
        // The fragment list is already complete here, before the base class's onCreate runs.
        super.onCreate(savedInstanceState);
        // This is paired with the unregister(this) call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops further EventMyCollectionUpdateMsg delivery to this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the posting thread, since no threadMode is given. getPos() selects the page flag to
     * store. isAll() true maps to label 全选 and flag true, while false maps to 取消全选 and flag false.
     * Positions other than 0 and 1 are ignored.
     */
    @Subscribe
    public final void onMyCollectionUpdate(EventMyCollectionUpdateMsg eventMyCollectionUpdateMsg) {
        //攻略/活动
        if (eventMyCollectionUpdateMsg.getPos() == 0) {
            if (eventMyCollectionUpdateMsg.isAll()) {
                TextView textView = (TextView) findCachedView(R.id.tv_my_collection_all);
                textView.setText("全选");

                allCheckedPage0 = true;
            } else {
                TextView textView = (TextView) findCachedView(R.id.tv_my_collection_all);
                textView.setText("取消全选");

                allCheckedPage0 = false;
            }

            //在售小号
        } else if (eventMyCollectionUpdateMsg.getPos() == 1) {
            if (eventMyCollectionUpdateMsg.isAll()) {
                TextView textView = (TextView) findCachedView(R.id.tv_my_collection_all);
                textView.setText("全选");

                allCheckedPage1 = true;
            } else {
                TextView textView = (TextView) findCachedView(R.id.tv_my_collection_all);
                textView.setText("取消全选");

                allCheckedPage1 = false;
            }
        }
    }

    /**
     * A raw map from boxed view id to View, created lazily on the first lookup.
     */
    public HashMap viewCache;

    // Looks each view up once and keeps it by id
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A null from findViewById is stored as well. Because get then returns null again, a
        // missing id is searched on every call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
