/*
 * Lists leave records from LocalDataUtils in a vertical RecyclerView and opens UpLeaveActivity
 * with the tapped record. All of the work happens in initView: bind the views, attach the adapter,
 * load the list, then register the item click handler. The handler reads from the same list object
 * that was handed to the adapter.
 */
package com.valnotra.boao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnotra.boao.adapter.LeaveRecordAdapter;
import com.valnotra.boao.base.BaseActivity;
import com.valnotra.boao.base.BaseEventBean;
import com.valnotra.boao.entity.LeaveRecordBean;
import com.valnotra.boao.util.LocalDataUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class LeaveRecordActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private LeaveRecordAdapter leaveRecordAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        leaveRecordAdapter = new LeaveRecordAdapter();
        recyclerView.setAdapter(leaveRecordAdapter);
        // setNewInstance gives this list to the adapter, and the click handler indexes the same
        // reference. Positions therefore line up as long as the adapter's data is not swapped for
        // another list.
        List<LeaveRecordBean> leaveBean = LocalDataUtils.getLeaveBean();
        leaveRecordAdapter.setNewInstance(leaveBean);
        leaveRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Indexes the local list instead of asking the adapter, relying on both of them
                // holding the same list.
                LeaveRecordBean leaveRecordBean = leaveBean.get(position);
                Intent intent=new Intent(LeaveRecordActivity.this,UpLeaveActivity.class);
                // The receiving screen must read the record under the same key, "data", to get it
                // back.
                intent.putExtra("data",leaveRecordBean);
                startActivity(intent);
            }
        });
    }

    @Override
    protected String titleName() {
        return "请假记录";
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_leave_record;
    }

    @Override
    public boolean onEventBus(BaseEventBean bean) {
        return false;
    }
}
