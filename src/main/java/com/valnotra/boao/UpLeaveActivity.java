/*
 * Lets the user fill in a leave request (type, date and reason) and save it locally, or, when
 * started with a record under the "data" extra, shows that record read-only. initView reads the
 * extra into leaveRecordBean, and onViewClick checks that field first, so the pickers and the
 * submit button do nothing while it is set. Submitting checks the three inputs, saves through
 * LocalDataUtils, then shows a toast and closes after two chained 500 ms delays.
 */
package com.valnotra.boao;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnotra.boao.base.BaseActivity;
import com.valnotra.boao.base.BaseEventBean;
import com.valnotra.boao.entity.LeaveRecordBean;
import com.valnotra.boao.util.LocalDataUtils;
import com.valnotra.boao.util.ToastUtil;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 发起请假
 */
public class UpLeaveActivity extends BaseActivity {


    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvBtn)
    TextView tvBtn;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.llTime)
    LinearLayout llTime;
    @BindView(R.id.llType)
    LinearLayout llType;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.image)
    ImageView image;
    /**
     * Non-null means the screen is locked: either the record passed in for viewing or the one just
     * submitted.
     */
    LeaveRecordBean leaveRecordBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String titleName() {
        // Reads the same "data" extra as initView, so the title and the read-only mode always
        // agree.
        return getIntent().getSerializableExtra("data") == null ? "发起请假" : "请假详情";
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_up_leave_activity;
    }

    @Override
    protected void initView() {
        // Must run before any bound view field is used; until then the fields are null.
        ButterKnife.bind(this);
        leaveRecordBean = (LeaveRecordBean) getIntent().getSerializableExtra("data");
        if (leaveRecordBean != null) {
            tvType.setText(leaveRecordBean.getType());
            tvTime.setText(leaveRecordBean.getTime());
            editText.setText(leaveRecordBean.getRemake());
            tvBtn.setVisibility(View.GONE);
            tvTips.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            // A null key listener stops typing into the reason while its text stays shown.
            editText.setKeyListener(null);
            // Disabling the rows is backed up by the early return in onViewClick, which blocks
            // every action in view mode.
            llType.setEnabled(false);
            llTime.setEnabled(false);
        }
    }

    @Override
    public boolean onEventBus(BaseEventBean event) {
        return false;
    }

    @OnClick({R.id.llTime, R.id.llType, R.id.tvBtn})
    public void onViewClick(View view) {
        // Covers view mode and also the moment after a successful submit, so no picker or second
        // save can start.
        if (leaveRecordBean != null) {
            return;
        }
        switch (view.getId()) {
            case R.id.llTime: {
                DatePicker picker = new DatePicker(this);
                picker.setOnDatePickedListener(new OnDatePickedListener() {
                    @Override
                    public void onDatePicked(int year, int month, int day) {
                        // Pads month and day to two digits, so month 3 and day 7 give "-03-07"
                        // after the year.
                        String monthString = month < 10 ? "0" + month : month + "";
                        String dayString = day < 10 ? "0" + day : day + "";
                        tvTime.setText(year + "-" + monthString + "-" + dayString);
                    }
                });
                picker.show();
                break;
            }
            case R.id.llType: {
                // The order of this list fixes the positions the picker reports back.
                List<String> data = new ArrayList<>();
                data.add("事假");
                data.add("病假");
                data.add("产假");
                data.add("陪产假");
                data.add("丧假");
                data.add("其他");
                OptionPicker picker = new OptionPicker(this);
                picker.setTitle("");
                picker.setBodyWidth(140);
                picker.setData(data);
                picker.setDefaultPosition(0);
                picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                    @Override
                    public void onOptionPicked(int position, Object item) {
                        // Maps the picked position back through the same list rather than using
                        // the item object.
                        tvType.setText(data.get(position));
                    }
                });
                picker.show();
                break;
            }
            case R.id.tvBtn: {
                // The checks run in order and stop at the first empty field, so with nothing
                // filled in only the type message shows.
                if (TextUtils.isEmpty(tvType.getText().toString())) {
                    ToastUtil.toastLongMessage("请选择请假类型");
                    return;
                }
                if (TextUtils.isEmpty(tvTime.getText().toString())) {
                    ToastUtil.toastLongMessage("请选择请假时间");
                    return;
                }
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    ToastUtil.toastLongMessage("请输入请假原因");
                    return;
                }
                // Held in the field, so a second tap before the screen closes is ignored.
                leaveRecordBean = new LeaveRecordBean();
                leaveRecordBean.setRemake(editText.getText().toString());
                leaveRecordBean.setType(tvType.getText().toString());
                leaveRecordBean.setTime(tvTime.getText().toString());
                // The record is stored at once; the delays below only affect the toast and
                // closing.
                LocalDataUtils.putLeaveBean(leaveRecordBean);
                // The toast appears 500 ms after the tap and finish runs 500 ms after that, about
                // one second in total.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.toastLongMessage("发起请假成功!");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        },500);
                    }
                },500);
                break;
            }
        }
    }
}
