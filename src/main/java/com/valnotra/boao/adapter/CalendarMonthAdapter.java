/*
 * Binds one month, given as a Date, per item. Each bind titles the month, builds a 7-column grid
 * that does not scroll with its own CalendarDaysAdapter sharing the OnDayClick callback, and pads
 * the start of the day list with blank beans so the first day falls in its weekday column. The
 * llMonth container's width is also set from that same offset.
 */
package com.valnotra.boao.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnotra.boao.R;
import com.valnotra.boao.entity.CalendarDaysBean;
import com.valnotra.boao.util.DisplayUtils;
import com.valnotra.boao.util.OnDayClick;
import com.valnotra.boao.util.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarMonthAdapter extends BaseQuickAdapter<Date, BaseViewHolder> {
    private Context context;
    private OnDayClick onDayClick;

    public CalendarMonthAdapter(Context context,OnDayClick onDayClick) {
        super(R.layout.item_calendar_month);
        this.context = context;
        this.onDayClick=onDayClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, Date item) {
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        LinearLayout linearLayout=helper.getView(R.id.llMonth);
        ((TextView)helper.getView(R.id.tvMonth)).setText((item.getMonth() + 1) + "月");

        // A new layout manager and adapter are made on every bind; vertical scrolling is off so
        // the outer list does the scrolling.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 7) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        CalendarDaysAdapter calendarDaysAdapter = new CalendarDaysAdapter(context,onDayClick);
        recyclerView.setAdapter(calendarDaysAdapter);
        List<CalendarDaysBean> list = TimeUtil.dayReport(item);
        // With an empty list there is no padding and no width change; the empty list is still
        // handed to the adapter.
        if (list.size() > 0) {
            //初始化月份的第一天
            String monthFirst = list.get(0).getValue();
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(TimeUtil.date2Time(monthFirst,"yyyy-MM-dd")));
            // DAY_OF_WEEK is 1 for Sunday, so week1 runs from 0 for Sunday to 6 for Saturday and
            // equals the number of blanks, e.g. a month starting on Wednesday (4) gets 3.
            int week1 = cal.get(Calendar.DAY_OF_WEEK) - 1;
            int width =DisplayUtils.getScreenWidth(context)/14;  //left
            // Screen width minus week1 columns minus half a column; with a 1080 px screen, a
            // column is 154 and half is 77, so week1 = 3 gives 1080 - 462 - 77 = 541.
            int w1=DisplayUtils.getScreenWidth(context)-DisplayUtils.getScreenWidth(context)/7*(week1)-width;  //right
            ViewGroup.LayoutParams lp = linearLayout.getLayoutParams();
            // A Saturday start skips the half-column subtraction: 1080 - 924 = 156.
            if (week1==6){
                lp.width=DisplayUtils.getScreenWidth(context)-DisplayUtils.getScreenWidth(context)/7*(week1);
            }else {
                lp.width=w1;
            }
            linearLayout.setLayoutParams(lp);
            List<CalendarDaysBean> dateList = new ArrayList<>();
            for (int i = 0; i < week1; i++) {
                dateList.add(new CalendarDaysBean(""));
            }
            // Inserts the blanks in front of the days, which changes the list that dayReport
            // returned.
            list.addAll(0, dateList);
        }
        calendarDaysAdapter.setNewInstance(list);
    }

}
