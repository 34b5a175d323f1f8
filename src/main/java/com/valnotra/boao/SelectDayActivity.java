/*
 * Shows a check-in record screen: a calendar adapter fed today's date, plus two labels for the
 * morning and afternoon check-in times of one day. initView binds the views, gives the adapter a
 * one-item list holding the current Date, and fills the labels from LocalDataUtils using today's
 * date formatted by TimeUtil. Because the activity implements OnDayClick and is handed to the
 * adapter, dayClick receives a date string. It then looks that string up with the same
 * LocalDataUtils.getDaKaBean call and rewrites both labels.
 */
package com.valnotra.boao;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnotra.boao.adapter.CalendarMonthAdapter;
import com.valnotra.boao.base.BaseActivity;
import com.valnotra.boao.base.BaseEventBean;
import com.valnotra.boao.entity.DaKaBean;
import com.valnotra.boao.util.LocalDataUtils;
import com.valnotra.boao.util.OnDayClick;
import com.valnotra.boao.util.TimeUtil;

import java.util.ArrayList;
import java.util.Date;

public class SelectDayActivity extends BaseActivity implements OnDayClick {
    private CalendarMonthAdapter calendarMonthAdapter;
    @BindView(R.id.llShow)
    LinearLayout llShow;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTimeDa1)
    TextView tvTimeDa1;
    @BindView(R.id.tvTimeDa2)
    TextView tvTimeDa2;

    @Override
    public boolean onEventBus(BaseEventBean eventBus) {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String titleName() {
        return "打卡记录";
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_select_day;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The activity is passed as both constructor arguments; since it implements OnDayClick,
        // this is the route by which dayClick below gets called.
        this.calendarMonthAdapter = new CalendarMonthAdapter(this, this);
        // The calendar is laid out in full, so vertical scrolling is disabled
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        this.recyclerView.setLayoutManager(linearLayoutManager);
        // A single entry, today's Date, is the only item the adapter receives.
        ArrayList<Date> list = new ArrayList<>();
        list.add(new Date());
        this.recyclerView.setAdapter(this.calendarMonthAdapter);
        this.calendarMonthAdapter.setNewInstance(list);
        // Unlike dayClick, an absent record or an empty time leaves the label with whatever text
        // the layout gave it rather than writing 未打卡.
        DaKaBean daKaBean = LocalDataUtils.getDaKaBean(TimeUtil.timeToFormatTime(new Date().getTime()));
        if (daKaBean != null) {
            if (!TextUtils.isEmpty(daKaBean.getTimeAM())) {
                this.tvTimeDa1.setText(daKaBean.getTimeAM());
            }
            if (!TextUtils.isEmpty(daKaBean.getTimePM())) {
                this.tvTimeDa2.setText(daKaBean.getTimePM());
            }
        }
    }

    @Override
    public void dayClick(int status, String dateString) {
        // Logs at error level on every day tap, with the status and the date key used for the
        // lookup.
        Log.e("status =", status + "; dateString = " + dateString);
        DaKaBean daKaBean = LocalDataUtils.getDaKaBean(dateString);
        if (daKaBean != null) {
            // A slot with no check-in shows 未打卡, not the previously tapped day's time.
            this.tvTimeDa1.setText(TextUtils.isEmpty(daKaBean.getTimeAM()) ? "未打卡" : daKaBean.getTimeAM());
            this.tvTimeDa2.setText(TextUtils.isEmpty(daKaBean.getTimePM()) ? "未打卡" : daKaBean.getTimePM());
            return;
        }
        // No stored record for that date at all, so both slots are reset.
        this.tvTimeDa1.setText("未打卡");
        this.tvTimeDa2.setText("未打卡");
    }
}
