/*
 * Bottom date picker with year, month and day WheelPicker wheels, inflating dialog_date_select.
 * onCreate builds the label lists, sets the texts to today's date and sizes the day list to the
 * current month. It then selects today on each wheel and attaches DateSelectItemListener codes 0
 * to 2 and DateSelectClickListener codes 0 and 1. The lists and texts are public, and each
 * listener receives this dialog.
 */
package com.welriro.www.view.dialog;

import app.common.core.util.AppHelper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.lxj.xpopup.core.BottomPopupView;
import com.welriro.www.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

import app.ui.core.view.dialog.DateSelectClickListener;
import app.ui.core.view.dialog.DateSelectItemListener;

public final class DateSelectDialog extends BottomPopupView {
     public ArrayList<String> years;
     public String yearText;
     public ArrayList<String> months;
     public String monthText;
     public ArrayList<String> days;
     public String dayText;
     /**
      * Zero-based as Calendar.MONTH gives it, so January is 0; monthText holds the one-based
      * value.
      */
     public int currentMonth;
     public int currentDay;
     public OnDateSelectedListener onDateSelectedListener;
     public HashMap _$_findViewCache;

     public final OnDateSelectedListener getOnDateSelectedListener() {
          return onDateSelectedListener;
     }

     public final void setOnDateSelectedListener(OnDateSelectedListener listener) {
          onDateSelectedListener = listener;
     }

     @Override
     public int getImplLayoutId() {
          return R.layout.dialog_date_select;
     }

     @Override
     public void onCreate() {
          int i;
          for (i = 1; i <= 12; i++) {
               months.add(AppHelper.formatNumber(i) + "月");
          }

          int yearsInt = Calendar.getInstance().get(Calendar.YEAR);

          // Years 1900 to 2100 give 201 labels, so a year's index is the year minus 1900; for
          // example, 2024年 sits at index 124.
          for (i = 1900; i <= 2100; i++) {
               years.add(i + "年");
          }

          // yearText is the bare number; the 年 suffix is added back when the wheel position is
          // looked up.
          yearText = String.valueOf(yearsInt);
          currentMonth = Calendar.getInstance().get(Calendar.MONTH);
          currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
          monthText = String.valueOf(currentMonth + 1);
          dayText = String.valueOf(currentDay);
          int y = Integer.parseInt(yearText);
          int m = currentMonth;
          Calendar now = Calendar.getInstance();
          now.set(Calendar.YEAR, y);
          now.set(Calendar.MONTH, m);
          // getActualMaximum on the current year and month gives the day count, for example 29 for
          // February in a leap year or 30 for April.
          int monthMax = now.getActualMaximum(Calendar.DAY_OF_MONTH);
          days.clear();
          // Adds labels from 1 up to monthMax and stops when it reaches it, so a 30-day month
          // gives exactly 30 entries.
          i = 1;
          if (i <= monthMax) {
               while (true) {
                    days.add(AppHelper.formatNumber(i) + "日");
                    if (i == monthMax) {
                         break;
                    }

                    ++i;
               }
          }

          WheelPicker dialogDateSelectYear = (WheelPicker)this.findViewCached(R.id.dialog_date_select_year);
          dialogDateSelectYear.setData(this.years);
          WheelPicker dateSelectMonth = (WheelPicker)this.findViewCached(R.id.dialog_date_select_month);
          dateSelectMonth.setData(this.months);
          WheelPicker dateSelectDay = (WheelPicker)this.findViewCached(R.id.dialog_date_select_day);
          dateSelectDay.setData(this.days);
          WheelPicker yearPicker = (WheelPicker)this.findViewCached(R.id.dialog_date_select_year);
          // indexOfSubList with a one-element list finds the first index of that label, or -1 when
          // the year lies outside 1900 to 2100.
          yearPicker.setSelectedItemPosition(Collections.indexOfSubList(this.years, Collections.singletonList(this.yearText + "年")));
          WheelPicker monthPicker = (WheelPicker)this.findViewCached(R.id.dialog_date_select_month);
          // The zero-based month lines up with the months list, whose index 0 holds the first
          // label.
          monthPicker.setSelectedItemPosition(this.currentMonth);
          WheelPicker dayPicker = (WheelPicker)this.findViewCached(R.id.dialog_date_select_day);
          // Day labels start at 1, so day 15 selects index 14.
          dayPicker.setSelectedItemPosition(this.currentDay - 1);
          ((WheelPicker)this.findViewCached(R.id.dialog_date_select_year)).setOnItemSelectedListener(new DateSelectItemListener(0, this));
          ((WheelPicker)this.findViewCached(R.id.dialog_date_select_month)).setOnItemSelectedListener(new DateSelectItemListener(1, this));
          ((WheelPicker)this.findViewCached(R.id.dialog_date_select_day)).setOnItemSelectedListener(new DateSelectItemListener(2, this));
          ((TextView)this.findViewCached(R.id.tv_dialog_select_date_comfirm)).setOnClickListener(new DateSelectClickListener(0, this));
          ((TextView)this.findViewCached(R.id.tv_dialog_select_date_cancle)).setOnClickListener(new DateSelectClickListener(1, this));
     }

     /**
      * Keeps each looked-up View by id in a lazily created map. A null result is stored but still
      * counts as a miss on the next call.
      */
     public View findViewCached(int id) {
          if (this._$_findViewCache == null) {
               this._$_findViewCache = new HashMap();
          }

          View view = (View)this._$_findViewCache.get(id);
          if (view == null) {
               view = this.findViewById(id);
               this._$_findViewCache.put(id, view);
          }

          return view;
     }

     public DateSelectDialog(Context context, OnDateSelectedListener onDateSelectedListener) {
          super(context);
          this.onDateSelectedListener = onDateSelectedListener;
          // The lists start empty and the texts start at "0"; onCreate fills them from today's date.
          this.years = new ArrayList();
          this.months = new ArrayList();
          this.days = new ArrayList();
          this.yearText = "0";
          this.monthText = "0";
          this.dayText = "0";
     }

     public interface OnDateSelectedListener {
          void onDateSelected(String year, String month, String day);
     }
}
