/*
 * Drives the leave request screen, the leave record list and the suggestion screen through taps,
 * and checks the toasts, the stored records and when each screen finishes. Submit is tried after
 * each field is filled, so each missing field's toast shows in turn: type, then date, then reason.
 * Records for the list are stored with LocalDataUtils before the list opens.
 */
package com.valnotra.boao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valnotra.boao.entity.LeaveRecordBean;
import com.valnotra.boao.util.LocalDataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class LeaveTest extends AppTest {

    /**
     * Idling the main looper after the click runs the tasks the click posted, such as dialogs and
     * toasts.
     */
    private static void tap(View view) {
        view.performClick();
        idle(0);
    }

    private static void submitExpecting(UpLeaveActivity leave, String toast) {
        tap(leave.tvBtn);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Searches the dialog's view tree depth-first for the first DatePicker, or returns null when
     * there is none.
     */
    private static DatePicker findDatePicker(View view) {
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DatePicker found = findDatePicker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void requestIsPickedCheckedStoredAndClosed() {
        UpLeaveActivity leave = Robolectric.buildActivity(UpLeaveActivity.class).setup().get();
        submitExpecting(leave, "请选择请假类型");

        tap(leave.llType);
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = types.getListView();
        assertEquals(6, list.getAdapter().getCount());
        // The single-choice list opens with the first entry checked; the third entry, at index 2,
        // is picked before confirming.
        assertEquals(0, list.getCheckedItemPosition());
        list.performItemClick(list.getChildAt(2), 2, list.getAdapter().getItemId(2));
        tap(types.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("产假", leave.tvType.getText().toString());
        submitExpecting(leave, "请选择请假时间");

        tap(leave.llTime);
        AlertDialog dates = (AlertDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 2 shows as 03 in the text 2026-03-05.
        findDatePicker(dates.getWindow().getDecorView()).updateDate(2026, 2, 5);
        tap(dates.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2026-03-05", leave.tvTime.getText().toString());
        submitExpecting(leave, "请输入请假原因");
        // No request is stored while any field is still missing.
        assertTrue(LocalDataUtils.getLeaveBean().isEmpty());

        leave.editText.setText("家中有事");
        tap(leave.tvBtn);
        // A valid submit stores the request at once; the success toast and the finish come later
        // on the looper.
        LeaveRecordBean stored = LocalDataUtils.getLeaveBean().get(0);
        assertEquals("产假", stored.getType());
        assertEquals("2026-03-05", stored.getTime());
        assertEquals("家中有事", stored.getRemake());
        // After 500 ms the success toast shows while the screen is still open, and after a further
        // 500 ms the screen is finishing.
        idle(500);
        assertEquals("发起请假成功!", ShadowToast.getTextOfLatestToast());
        assertFalse(leave.isFinishing());
        idle(500);
        assertTrue(leave.isFinishing());
    }

    private static LeaveRecordBean bean(String type, String time, String reason) {
        LeaveRecordBean bean = new LeaveRecordBean();
        bean.setType(type);
        bean.setTime(time);
        bean.setRemake(reason);
        return bean;
    }

    @Test
    public void recordsListInOrderAndOpenReadOnly() {
        // Stored in this order, which the list keeps: oldest first.
        LocalDataUtils.putLeaveBean(bean("事假", "2026-12-01", "搬家"));
        LocalDataUtils.putLeaveBean(bean("病假", "2026-12-09", "发烧"));
        LeaveRecordActivity records = Robolectric.buildActivity(LeaveRecordActivity.class).setup().get();
        idle(0);
        View second = records.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        // Each row's first line joins the date and the type with five spaces.
        assertEquals("2026-12-01     事假", ((TextView) records.recyclerView.getChildAt(0).findViewById(R.id.tvTime)).getText().toString());
        assertEquals("2026-12-09     病假", ((TextView) second.findViewById(R.id.tvTime)).getText().toString());
        assertEquals("发烧", ((TextView) second.findViewById(R.id.tvResion)).getText().toString());

        second.performClick();
        Intent intent = nextStarted();
        // The intent started by the row click is fed to a new UpLeaveActivity, which opens
        // read-only as the detail view.
        UpLeaveActivity detail = Robolectric.buildActivity(UpLeaveActivity.class, intent).setup().get();
        assertEquals("请假详情", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("病假", detail.tvType.getText().toString());
        assertEquals("2026-12-09", detail.tvTime.getText().toString());
        assertEquals("发烧", detail.editText.getText().toString());
        assertEquals(View.GONE, detail.tvBtn.getVisibility());
        assertEquals(View.GONE, detail.tvTips.getVisibility());
        assertFalse(detail.llType.isEnabled());
        assertFalse(detail.llTime.isEnabled());
        // A null key listener leaves the reason visible but not editable.
        assertNull(detail.editText.getKeyListener());
        tap(detail.llType);
        // The disabled type row opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void suggestionNeedsTextThenThanksAndCloses() {
        FaceBlckActivity face = Robolectric.buildActivity(FaceBlckActivity.class).setup().get();
        tap(face.findViewById(R.id.tvBtn));
        assertEquals("请输入您的宝贵意见", ShadowToast.getTextOfLatestToast());
        face.editText.setText("食堂增加夜宵");
        tap(face.findViewById(R.id.tvBtn));
        assertEquals("感谢您对公司做出的贡献!", ShadowToast.getTextOfLatestToast());
        assertFalse(face.isFinishing());
        // The suggestion screen finishes 1000 ms after the thanks toast, not at once.
        idle(1000);
        assertTrue(face.isFinishing());
    }
}
