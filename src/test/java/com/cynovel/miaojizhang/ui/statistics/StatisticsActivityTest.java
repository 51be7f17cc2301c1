/*
 * Robolectric tests of the monthly statistics screen: records are written straight into the
 * database, and the tests read back the text the screen shows. The first test opens the screen
 * through the home screen's statistics button. It then checks month totals, per-day lines and
 * per-type rows for four records spread over two days. The second test opens the screen directly
 * with no records and checks the empty state. Amounts are inserted as integers and appear divided
 * by 100 with two decimals.
 */
package com.cynovel.miaojizhang.ui.statistics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynovel.miaojizhang.R;
import com.cynovel.miaojizhang.TestSupport;
import com.cynovel.miaojizhang.database.AppDatabase;
import com.cynovel.miaojizhang.database.entity.Record;
import com.cynovel.miaojizhang.database.entity.RecordType;
import com.cynovel.miaojizhang.ui.home.HomeActivity;
import com.cynovel.miaojizhang.utill.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StatisticsActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.instant();
        TestSupport.login();
    }

    @Test
    public void showsMonthTotalsDaySumsAndTypeSums() {
        // Home seeds the record types, its statistics button opens the screen
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Rows come back in id order, so indexes 0 and 1 are the two lowest-id outlay types; at
        // least two must be seeded or get(1) throws.
        List<String[]> outlayTypes = types(RecordType.TYPE_OUTLAY);
        List<String[]> incomeTypes = types(RecordType.TYPE_INCOME);
        Date day1 = DateUtils.getCurrentMonthStart();
        // Adds 86,400,000 ms, so day2 is the day after the month start and falls in the same month
        // as day1.
        Date day2 = new Date(day1.getTime() + 24 * 3600 * 1000L);
        // Outlay is 1250 + 300 + 2000 = 3550, shown as 35.50, and income 10000 shows as 100.00;
        // per type, the first outlay type gets 1250 + 300 = 1550 in two records and the second
        // gets 2000 in one.
        insert(1250, day1, outlayTypes.get(0));
        insert(300, day2, outlayTypes.get(0));
        insert(2000, day2, outlayTypes.get(1));
        insert(10000, day1, incomeTypes.get(0));

        home.findViewById(R.id.tv_statistics).performClick();
        // The intent the button started is replayed, so the screen is built with whatever extras
        // home put on it.
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Runs work queued on the main looper, so results posted back after setup are on screen
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        assertEquals("35.50", text(activity, R.id.tv_bill_outlay));
        assertEquals("100.00", text(activity, R.id.tv_bill_income));
        // Each day line is the date, two spaces and that day's sum, one line per day in date
        // order; day2 sums 300 + 2000 = 2300, shown as 23.00.
        assertEquals(f.format(day1) + "  12.50\n" + f.format(day2) + "  23.00", text(activity, R.id.tv_day_outlay));
        assertEquals(f.format(day1) + "  100.00", text(activity, R.id.tv_day_income));
        LinearLayout rows = activity.findViewById(R.id.ll_reports);
        // Only types that have records get a row: two outlay types and one income type.
        assertEquals(3, rows.getChildCount());
        // outlay types largest first, then income
        assertRow(rows.getChildAt(0), outlayTypes.get(1)[1], "20.00", "1笔");
        assertRow(rows.getChildAt(1), outlayTypes.get(0)[1], "15.50", "2笔");
        assertRow(rows.getChildAt(2), incomeTypes.get(0)[1], "100.00", "1笔");
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_reports_empty).getVisibility());
    }

    @Test
    public void emptyMonthShowsZerosAndEmptyLists() {
        // Built with no intent and without the home screen, and no records are inserted for the
        // month.
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // An empty month shows a plain 0, not 0.00.
        assertEquals("0", text(activity, R.id.tv_bill_outlay));
        assertEquals("0", text(activity, R.id.tv_bill_income));
        assertEquals("", text(activity, R.id.tv_day_outlay));
        assertEquals("", text(activity, R.id.tv_day_income));
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.ll_reports)).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_reports_empty).getVisibility());
    }

    /** {id, name} of the seeded types of one kind, by id */
    private static List<String[]> types(int type) {
        List<String[]> list = new ArrayList<>();
        // Ids come back as strings; insert turns them back into ints with Integer.parseInt.
        Cursor c = AppDatabase.getInstance().query("SELECT id, name FROM RecordType WHERE type=? ORDER BY id",
                new Object[]{type});
        while (c.moveToNext()) {
            list.add(new String[]{c.getString(0), c.getString(1)});
        }
        c.close();
        return list;
    }

    private static void insert(int fen, Date day, String[] type) {
        Record record = new Record();
        // money holds the raw integer, and the screen shows it divided by 100, so 1250 appears as
        // 12.50.
        record.money = new BigDecimal(fen);
        record.remark = "";
        // time is the date the screen groups and totals by; createTime is only set to now.
        record.time = day;
        record.createTime = new Date();
        record.userid = 1;
        record.recordTypeId = Integer.parseInt(type[0]);
        AppDatabase.getInstance().recordDao().insertRecord(record);
    }

    private static String text(StatisticsActivity activity, int id) {
        // Throws ClassCastException if the view with this id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertRow(View row, String name, String money, String count) {
        assertEquals(name, ((TextView) row.findViewById(R.id.tv_report_name)).getText().toString());
        assertEquals(money, ((TextView) row.findViewById(R.id.tv_report_money)).getText().toString());
        // The count is the number of records followed by 笔, as in 2笔.
        assertEquals(count, ((TextView) row.findViewById(R.id.tv_report_count)).getText().toString());
    }
}
