/*
 * Tests SelectDayActivity's month grid against check-in records written straight into the
 * preferences file that LocalDataUtils reads. The month's grid sits inside the first row of the
 * activity's list. Its leading blank cells stand for the weekdays before the 1st, so day d is at
 * adapter position blanks + d - 1. Records are written before the screen opens, and the checks
 * branch on today's date because days before and after today behave differently.
 */
package com.valnotra.boao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnotra.boao.entity.CalendarDaysBean;
import com.valnotra.boao.util.LocalDataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class CalendarTest extends AppTest {
    private final Calendar now = Calendar.getInstance();
    private final int blanks;
    private SelectDayActivity calendar;
    private RecyclerView days;

    public CalendarTest() {
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a month starting on a Wednesday
        // (4) gives 3 blanks, with Sunday as the first column.
        blanks = first.get(Calendar.DAY_OF_WEEK) - 1;
    }

    private String day(int dayOfMonth) {
        // Cloned so that the shared now calendar is not moved.
        Calendar c = (Calendar) now.clone();
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * Stores a check-in record of this month where LocalDataUtils keeps them.
     */
    private void record(int dayOfMonth, String json) {
        SharedPreferences preferences = app().getSharedPreferences("local_data", 0);
        // commit writes synchronously, so the record is in place before the screen reads it.
        preferences.edit().putString("daka_" + day(dayOfMonth), json).commit();
    }

    private void open() {
        calendar = Robolectric.buildActivity(SelectDayActivity.class).setup().get();
        idle(0);
        // The month's own grid is a nested RecyclerView inside the first row of the activity's
        // list.
        days = calendar.recyclerView.getChildAt(0).findViewById(R.id.recyclerView);
    }

    private TextView cell(int dayOfMonth) {
        // Blanks come first, so with 3 blanks the 1st is at position 3.
        return days.findViewHolderForAdapterPosition(blanks + dayOfMonth - 1).itemView.findViewById(R.id.tvCount);
    }

    private void tap(int dayOfMonth) {
        cell(dayOfMonth).performClick();
        idle(0);
    }

    private void assertShown(String am, String pm) {
        assertEquals(am, calendar.tvTimeDa1.getText().toString());
        assertEquals(pm, calendar.tvTimeDa2.getText().toString());
    }

    @Test
    public void monthGridStartsOnItsWeekdayWithTodayMarked() {
        record(now.get(Calendar.DAY_OF_MONTH), "{\"timeAM\":\"08:55\",\"timePM\":\"18:02\"}");
        open();
        assertEquals((now.get(Calendar.MONTH) + 1) + "月", ((TextView) calendar.recyclerView.getChildAt(0).findViewById(R.id.tvMonth)).getText().toString());
        List<?> data = ((BaseQuickAdapter<?, ?>) days.getAdapter()).getData();
        assertEquals(blanks + now.getActualMaximum(Calendar.DAY_OF_MONTH), data.size());
        for (int i = 0; i < blanks; i++) {
            // Blank cells keep their space but hide their text, which places the 1st under its
            // weekday.
            assertEquals(View.INVISIBLE, days.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvCount).getVisibility());
        }
        assertEquals(day(1), ((CalendarDaysBean) data.get(blanks)).getValue());
        assertEquals("今日", cell(now.get(Calendar.DAY_OF_MONTH)).getText().toString());
        if (now.get(Calendar.DAY_OF_MONTH) > 1) {
            assertEquals("01", cell(1).getText().toString());
            // A past day shows its two-digit number in grey.
            assertEquals(Color.parseColor("#6a6a6a"), cell(1).getCurrentTextColor());
        }
        assertShown("08:55", "18:02");
    }

    @Test
    public void tappingADayShowsItsTimesAndAnEmptySlotAsNotCheckedIn() {
        int today = now.get(Calendar.DAY_OF_MONTH);
        record(today, "{\"timeAM\":\"08:55\",\"timePM\":\"18:02\"}");
        open();
        tap(today);
        assertTrue(((CalendarDaysBean) ((BaseQuickAdapter<?, ?>) days.getAdapter()).getData().get(blanks + today - 1)).isCheck());
        assertShown("08:55", "18:02");
        // Both day 1 and day 2 must be past days, so today must be later than the 2nd.
        if (today > 2) {
            record(1, "{\"timeAM\":\"09:01\"}");
            tap(1);
            // A record without timePM shows that slot with the not-checked-in text.
            assertShown("09:01", "未打卡");
            tap(2);
            assertShown("未打卡", "未打卡");
            List<?> data = ((BaseQuickAdapter<?, ?>) days.getAdapter()).getData();
            // Only the last tapped day, the 2nd at position blanks + 1, stays selected.
            for (int i = 0; i < data.size(); i++) {
                assertEquals(i == blanks + 1, ((CalendarDaysBean) data.get(i)).isCheck());
            }
        }
        if (today < now.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            record(today + 1, "{\"timeAM\":\"07:00\"}");
            // A tap on a future day does not select it, and the AM slot keeps the previous
            // selection: today's 08:55, or day 2's not-checked-in text when today is past the 2nd.
            tap(today + 1);
            assertFalse(((CalendarDaysBean) ((BaseQuickAdapter<?, ?>) days.getAdapter()).getData().get(blanks + today)).isCheck());
            assertTrue(calendar.tvTimeDa1.getText().toString().matches("未打卡|08:55"));
        }
    }
}
