/*
 * Shows a two-page pager of download fragments under a fixed title, with a back button that
 * finishes the activity. Unlike the other pager screens, it keeps no fragment list and binds no
 * tab layout. The adapter builds a new fragment each time getItem is called. Views are looked up
 * through a per-activity id cache.
 */
package com.welriro.www.ui.activity;

import app.home.command.DownloadPrimaryFragment;
import app.home.command.DownloadSecondaryFragment;

import app.base.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.welriro.www.R;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.HashMap;
import java.util.Objects;

public final class MyDownloadActivity extends BaseActivity {
   public static final int DEFAULT_PAGE = 0;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_my_download;
   }

   @Override
   public void initView() {
      TextView textView = (TextView) this.findCachedView(R.id.tv_title);
      textView.setText("我的下载");

      ViewPager viewPager = (ViewPager) this.findCachedView(R.id.vp_my_download);
      // Only the adapter is attached, so pages change by swiping, with no tab strip.
      viewPager.setAdapter(new DownloadPagerAdapter(getSupportFragmentManager()));
   }

   @Override
   public void initData() {
   }

   @Override
   public void initListener() {
      ((ImageButton) this.findCachedView(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            finish();
         }
      });
   }

   /**
    * A raw map from boxed view id to View, created lazily.
    */
   public HashMap viewCache;

   // Looks each view up once and keeps it by id
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View) this.viewCache.get(id);
      // A null from findViewById is stored too, so a missing id is searched again on later calls.
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }


   /**
    * FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for that
    * position. A fresh fragment is therefore built the first time a page is needed.
    */
   public final class DownloadPagerAdapter extends FragmentPagerAdapter {
      @Override
      public int getCount() {
         // Fixed at two pages. Changing it requires matching cases in getItem.
         return 2;
      }

      @Override
      public Fragment getItem(int position) {
         if (position == 0) {
            return new DownloadPrimaryFragment();
         } else {
            // Position 1 gets the secondary fragment, and any other position falls back to the
            // primary one.
            return position == 1 ? new DownloadSecondaryFragment() : new DownloadPrimaryFragment();
         }
      }

      public DownloadPagerAdapter(FragmentManager supportFragmentManager) {
         // A null manager throws NullPointerException here.
         super(Objects.requireNonNull(supportFragmentManager));
      }
   }
}
