/*
 * Shows two tabs of news and game-activity fragments under one titled screen. onCreate builds the
 * fragment list from tabTitles before calling the base class's onCreate. initView then gives the
 * list to a FragmentPagerAdapter and binds a SlidingTabLayout to the same pager, so tab labels and
 * pages share indices. The back button finishes the activity. Views are fetched through a
 * per-activity id cache.
 */
package com.welriro.www.ui.activity;

import app.home.command.OfficialNewsFragment;
import app.home.command.GameActivityFragment;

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

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class MyFLActivity extends BaseActivity {

   /**
    * Titles and fragments share indices. getPageTitle(position) reads this array while getCount()
    * counts the list, so the two must stay equal in length.
    */
   public final String[] tabTitles = new String[]{"官方动态", "游戏活动"};
   /**
    * This list is filled once in onCreate. Its order defines page positions 0 and 1.
    */
   public final ArrayList<Fragment> fragments = new ArrayList<>();

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Sizing by tabTitles keeps the list and the title array the same length. With two titles,
      // the default branch does not run.
      int size = tabTitles.length;
      for (int i = 0; i < size; i++) {
         switch (i) {
            case 0:
               fragments.add(new OfficialNewsFragment());
               break;
            case 1:
               fragments.add(new GameActivityFragment());
               break;
            default:
               fragments.add(new OfficialNewsFragment());
         }
      }
      // The fragment list is complete before the base class's onCreate is called.
      super.onCreate(savedInstanceState);
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_my_f_l;
   }

   @Override
   public void initView() {
      TextView textView = (TextView) findCachedView(R.id.tv_title);
      textView.setText("活动福利");

      ViewPager viewPager = (ViewPager) findCachedView(R.id.vp_my_fl);
      // The adapter is set before the tab layout is bound, because setViewPager reads the pager's
      // titles and count.
      viewPager.setAdapter(new FLPagerAdapter(getSupportFragmentManager()));
      ((SlidingTabLayout) findCachedView(R.id.tl_my_fl)).setViewPager((ViewPager) findCachedView(R.id.vp_my_fl));
   }

   @Override
   public void initData() {
   }

   @Override
   public void initListener() {
      ((ImageButton) findCachedView(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            finish();
         }
      });
   }

   /**
    * A raw map from boxed view id to View, created on the first lookup.
    */
   public HashMap viewCache;

   // Looks each view up once and keeps it by id
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View) this.viewCache.get(id);
      // A null lookup result is also stored, so a missing id is searched on every call.
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   public final class FLPagerAdapter extends FragmentPagerAdapter {
      @Override
      public int getCount() {
         return fragments.size();
      }

      @Override
      public CharSequence getPageTitle(int position) {
         // Positions come from the pager and stay below getCount(). Index 2 or more would throw
         // ArrayIndexOutOfBoundsException.
         return tabTitles[position];
      }

      @Override
      public Fragment getItem(int position) {
         return fragments.get(position);
      }

      public FLPagerAdapter(FragmentManager supportFragmentManager) {
         // A null manager fails immediately with NullPointerException.
         super(Objects.requireNonNull(supportFragmentManager));
      }
   }
}
