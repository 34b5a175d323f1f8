/*
 * Draws one day cell per CalendarDaysBean in a month grid. Beans with an empty value are padding
 * cells and stay invisible. Other cells show the day of month or the today label, highlight the
 * checked bean and grey out past days. Tapping today or a past day makes it the only checked bean
 * in this adapter and reports it through OnDayClick, -1 for past and 0 for today; taps on future
 * days are ignored.
 */
package com.valnotra.boao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.valnotra.boao.R;
import com.valnotra.boao.entity.CalendarDaysBean;
import com.valnotra.boao.util.OnDayClick;
import com.valnotra.boao.util.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CalendarDaysAdapter extends BaseQuickAdapter<CalendarDaysBean, BaseViewHolder> {

    private Context context;
    private OnDayClick onDayClick;

    public CalendarDaysAdapter(Context context,OnDayClick onDayClick) {
        super(R.layout.item_calendar_days);
        this.context = context;
        this.onDayClick=onDayClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarDaysBean item) {
        TextView textView = helper.getView(R.id.tvCount);
        // INVISIBLE rather than GONE keeps the padding cell's grid slot, so the later days stay
        // under their weekday columns.
        if (TextUtils.isEmpty(item.getValue())) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
            // Today is compared with the item both as text, for the today label, and parsed as
            // yyyy-MM-dd into a time, for the past, today or future checks.
            String time = TimeUtil.timeToFormatTime(new Date().getTime());
            Date d = new Date(TimeUtil.date2Time(item.getValue(),"yyyy-MM-dd"));
            SimpleDateFormat sdf = new SimpleDateFormat("dd");
            if (time.equals(item.getValue())) {
                textView.setText("今日");
            }else {
                textView.setText(sdf.format(d));
            }

            if (item.isCheck()) {
                textView.setBackgroundResource(R.drawable.bg_btn);
                textView.setTextColor(Color.parseColor("#ffffff"));
            } else {
                textView.setBackgroundResource(R.color.white);
                textView.setTextColor(Color.parseColor("#000000"));
                // Only unchecked past days turn grey; a checked past day keeps the
                // white-on-highlight look.
                if (d.getTime() < TimeUtil.date2Time(time,"yyyy-MM-dd")) {
                    textView.setTextColor(Color.parseColor("#6a6a6a"));
                }
            }
            textView.setOnClickListener(view -> {
                // Future days return here before any selection change or callback.
                if (d.getTime()>TimeUtil.date2Time(time,"yyyy-MM-dd"))return;
                if (item.isCheck()) {
                    textView.setBackgroundResource(R.color.white);
                    textView.setTextColor(Color.parseColor("#000000"));
                } else {
                    textView.setBackgroundResource(R.drawable.bg_btn);
                    textView.setTextColor(Color.parseColor("#ffffff"));
                }
                setNotSelect();
                // setNotSelect has already cleared this item, so this always sets it to checked;
                // tapping a checked day leaves it checked.
                item.setCheck(!item.isCheck());
                // Rebinds every cell so the previously checked one loses its highlight; the
                // colours set just above are redrawn by this pass.
                notifyDataSetChanged();
                if (d.getTime() < TimeUtil.date2Time(time,"yyyy-MM-dd")){
                    onDayClick.dayClick(-1,item.getValue());
                    return;
                }
                // Since future days returned early, equal times mean today and the callback
                // receives 0.
                if (d.getTime()==TimeUtil.date2Time(time,"yyyy-MM-dd")){
                    onDayClick.dayClick(0,item.getValue());
                }
            });
        }


    }
    private void setNotSelect(){
        for (CalendarDaysBean bean:getData()) {
            bean.setCheck(false);
        }
    }
}
