/*
 * Hosts a two-tab voucher screen: a ViewPager with a SlidingTabLayout whose pages come from
 * tabFragments and whose captions come from tabTitles, matched by index. onCreate reads the
 * requested start tab from the "pos" extra and builds both fragments before the base class setup
 * runs. initView then binds the pager, the tab strip and the title bar, and initListener attaches
 * VoucherClickListener instances to the back and history views. Views are fetched through
 * findViewCached, which remembers findViewById results per id, and callers open the screen through
 * the static start helpers, which put the tab index into the intent.
 */
package com.welriro.www.ui.activity;

import app.home.command.CoinExchangeFragment;
import app.home.command.VoucherListFragment;

import app.base.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.welriro.www.R;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VoucherActivity extends BaseActivity {
    /**
     * Map from view id to the View found for it, created lazily on the first lookup in
     * findViewCached.
     */
    public HashMap viewCache;

    /**
     * Tab captions; entry i labels tabFragments entry i, so both must keep the same length and
     * order.
     */
    public final String[] tabTitles = {"金币兑换", "我的代金券"};

    public final ArrayList<Fragment> tabFragments = new ArrayList<>();

    /**
     * Tab to show first, read from the "pos" extra in onCreate and applied at the end of initView.
     */
    public int initialPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_voucher;
    }

    @Override
    public void initView() {
        TextView tvTitle = (TextView) findViewCached(R.id.tv_title);
        tvTitle.setText("兑换代金券");

        TextView tvRight = (TextView) findViewCached(R.id.tv_right);
        tvRight.setText("兑换记录");
        tvRight.setVisibility(View.VISIBLE);

        ViewPager viewPager = (ViewPager) findViewCached(R.id.vp_voucher);
        viewPager.setAdapter(new VoucherPagerAdapter(getSupportFragmentManager()));

        SlidingTabLayout tabLayout = (SlidingTabLayout) findViewCached(R.id.tl_voucher);
        tabLayout.setViewPager(viewPager);
        // The jump happens after setViewPager, so the tab strip is already attached to the pager.
        // Passing false skips the scroll animation, so the screen opens directly on the requested
        // tab.
        viewPager.setCurrentItem(initialPosition, false);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        ImageButton ibBack = (ImageButton) findViewCached(R.id.iv_back);
        // Type 0 finishes this activity and type 1 opens VoucherHistoryActivity; see
        // VoucherClickListener.
        ibBack.setOnClickListener(new VoucherClickListener(0, this));

        TextView tvRight = (TextView) findViewCached(R.id.tv_right);
        tvRight.setOnClickListener(new VoucherClickListener(1, this));
    }

    /**
     * Looks up a view once per id and then serves it from viewCache. A null result is stored as
     * well, but get returns null for it again, so the next call repeats findViewById.
     */
    public View findViewCached(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        Intent intent = getIntent();
        // getIntExtra falls back to 0 when the extra is missing, so the first tab is the default.
        initialPosition = intent.getIntExtra("pos", 0);

        //初始化Tabs及两个Fragment
        int tabCount = this.tabTitles.length;
        // The switch adds one fragment for index 0 and one for index 1. Any added title needs a
        // matching case here to keep tabFragments aligned with tabTitles.
        for (int index = 0; index < tabCount; ++index) {
            ArrayList<Fragment> fragments;

            switch (index) {
                case 0:
                    fragments = tabFragments;
                    fragments.add(new CoinExchangeFragment());
                    break;
                case 1:
                    fragments = tabFragments;
                    fragments.add(new VoucherListFragment());
                    break;
                default:
                    break;
            }
        }
        // Both fields are set before super.onCreate, so anything the base class runs during
        // creation already sees the fragments and the start position.
        super.onCreate(bundle);
    }


    /**
     * Serves the prebuilt fragments and their titles by position. getCount follows tabFragments,
     * so pages exist only for the fragments added in onCreate.
     */
    public final class VoucherPagerAdapter extends FragmentPagerAdapter {
        @Override
        public int getCount() {
            return tabFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        public VoucherPagerAdapter(FragmentManager manager) {
            // requireNonNull throws at once on a null manager instead of handing it to the
            // superclass.
            super(Objects.requireNonNull(manager));
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Bit 2 of mask marks pos as not supplied and forces it to 0. For example, start(context)
         * passes pos 0 and mask 2, so 2 & 2 is nonzero and the "pos" extra is 0; pos 1 with mask 0
         * keeps tab 1.
         */
        public static void start(VoucherActivity.Companion companion, Context context, int pos, int mask) {
            if ((mask & 2) != 0) {
                pos = 0;
            }
            Intent intent = new Intent(context, VoucherActivity.class);
            intent.putExtra("pos", pos);
            context.startActivity(intent);
        }
    }

    /**
     * Single shared instance used by the static start helper below.
     */
    public static final Companion Companion = new Companion(null);

    /** Opens the first tab. */
    public static void start(Context context) {
        Companion.start(Companion, context, 0, 2);
    }
}
