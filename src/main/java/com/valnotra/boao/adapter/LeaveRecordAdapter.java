/*
 * Binds each saved LeaveRecordBean to a row, showing the time and type joined by spaces in one
 * text view and the reason, from getRemake, in another.
 */
package com.valnotra.boao.adapter;

import com.valnotra.boao.R;
import com.valnotra.boao.entity.LeaveRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LeaveRecordAdapter extends BaseQuickAdapter<LeaveRecordBean, BaseViewHolder> {
    public LeaveRecordAdapter() {
        super(R.layout.item_leave_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaveRecordBean item) {
        helper.setText(R.id.tvTime,item.getTime()+"     "+item.getType())
        .setText(R.id.tvResion,item.getRemake());
    }
}
