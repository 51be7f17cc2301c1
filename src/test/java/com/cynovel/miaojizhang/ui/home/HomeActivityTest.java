/*
 * Robolectric tests for the home screen. It lists the logged-in user's records for the current
 * month, newest day first, with month outlay and income totals. The tests also cover the empty
 * view, a footer tip past five rows, a long-press menu to modify or delete, buttons to other
 * screens, and ad buttons whose six-hour cooldown is kept in preferences. Records are inserted
 * straight through the record DAO, and a fresh HomeActivity is then launched to read them. The
 * first launch in a test seeds the record types, which type() looks up by SQL, so a launch must
 * come before it.
 */
package com.cynovel.miaojizhang.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cynovel.miaojizhang.R;
import com.cynovel.miaojizhang.TestSupport;
import com.cynovel.miaojizhang.database.AppDatabase;
import com.cynovel.miaojizhang.database.entity.Record;
import com.cynovel.miaojizhang.database.entity.RecordType;
import com.cynovel.miaojizhang.database.entity.RecordWithType;
import com.cynovel.miaojizhang.ui.add.AddRecordActivity;
import com.cynovel.miaojizhang.ui.setting.SettingActivity;
import com.cynovel.miaojizhang.ui.statistics.StatisticsActivity;
import com.cynovel.miaojizhang.utill.DateUtils;
import com.cynovel.miaojizhang.utill.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The tall screen lets the list attach every row in these tests. rows() reads only attached
 * children, so a short screen would drop rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class HomeActivityTest {

    /**
     * One day in milliseconds: 86,400,000.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @Before
    public void setUp() throws Exception {
        TestSupport.instant();
        TestSupport.login();
    }

    @Test
    public void listsThisMonthsRecordsOfTheUserNewestFirstWithTotals() {
        launch(); // seeds the record types
        String[] outlay = type(RecordType.TYPE_OUTLAY);
        String[] income = type(RecordType.TYPE_INCOME);
        Date start = DateUtils.getCurrentMonthStart();
        // Three of these records belong to user 1 this month. User 2's record and the one dated a
        // day before the month start must not appear.
        insert(1, 1250, start, outlay, "午饭");
        insert(1, 10000, new Date(start.getTime() + DAY), income, "工资");
        insert(1, 300, new Date(start.getTime() + DAY), outlay, "地铁");
        insert(2, 777, start, outlay, "别人的");
        insert(1, 999, new Date(start.getTime() - DAY), outlay, "上个月");

        HomeActivity home = launch();
        List<String> rows = rows(home);
        assertEquals(3, rows.size());
        // same day: the later created first
        assertEquals(outlay[1] + " 地铁 3.00", rows.get(0));
        // Both rows dated start plus one day come before the start-day row. Between those two, the
        // later insert, which has the later createTime, comes first.
        assertEquals(income[1] + " 工资 100.00", rows.get(1));
        assertEquals(outlay[1] + " 午饭 12.50", rows.get(2));
        // Outlay is 1250 + 300 = 1550 hundredths, shown as 15.50; user 2's 777 and last month's
        // 999 are left out. Income is 10000, shown as 100.00.
        assertEquals("15.50", text(home, R.id.tv_month_outlay));
        assertEquals("100.00", text(home, R.id.tv_month_income));
        // findViewById returns null when a view is not in the hierarchy. There is no empty view
        // when records exist, and no tip with only three rows.
        assertNull(home.findViewById(R.id.tv_home_empty));
        assertNull(home.findViewById(R.id.tv_footer_tip));
    }

    @Test
    public void noRecordsShowsTheEmptyViewAndTypesAreSeededOnce() {
        HomeActivity home = launch();
        assertNotNull(home.findViewById(R.id.tv_home_empty));
        // With no records, the totals read a plain 0 rather than 0.00.
        assertEquals("0", text(home, R.id.tv_month_outlay));
        assertEquals("0", text(home, R.id.tv_month_income));
        long count = AppDatabase.getInstance().recordTypeDao().getRecordTypeCount();
        assertTrue(count > 0);
        // A second launch leaves the type count unchanged, so seeding does not add the types
        // twice.
        launch();
        assertEquals(count, AppDatabase.getInstance().recordTypeDao().getRecordTypeCount());
    }

    @Test
    public void barButtonsOpenSettingsStatisticsAndAddRecord() {
        HomeActivity home = launch();
        int[] ids = {R.id.tv_setting, R.id.tv_statistics, R.id.btn_add_record};
        Class<?>[] screens = {SettingActivity.class, StatisticsActivity.class, AddRecordActivity.class};
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            // Each click queues one start, and getNextStartedActivity removes it. Each pass of the
            // loop therefore reads the intent from its own click.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void footerTipShowsPastFiveRecords() {
        launch();
        String[] outlay = type(RecordType.TYPE_OUTLAY);
        for (int i = 0; i < 5; i++) {
            // All five share one day, so their order comes from createTime.
            insert(1, 100, DateUtils.getCurrentMonthStart(), outlay, "r" + i);
        }
        HomeActivity home = launch();
        assertEquals(5, rows(home).size());
        // Exactly five rows do not show the tip; the sixth insert below makes it appear.
        assertNull(home.findViewById(R.id.tv_footer_tip));

        insert(1, 100, DateUtils.getCurrentMonthStart(), outlay, "r5");
        home = launch();
        assertEquals(6, rows(home).size());
        assertNotNull(home.findViewById(R.id.tv_footer_tip));
    }

    @Test
    public void longPressModifyOpensAddRecordAndDeleteRemovesTheRecord() {
        launch();
        String[] outlay = type(RecordType.TYPE_OUTLAY);
        Date start = DateUtils.getCurrentMonthStart();
        insert(1, 1250, start, outlay, "午饭");
        insert(1, 300, new Date(start.getTime() + DAY), outlay, "地铁");
        HomeActivity home = launch();

        // Child 0 is the newest row, the 地铁 record dated a day after the start, so the intent
        // carries that record.
        choose(home, 0, 0); // 修改
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AddRecordActivity.class.getName(), next.getComponent().getClassName());
        RecordWithType record = (RecordWithType) next.getSerializableExtra("key_record_bean");
        assertEquals("地铁", record.remark);

        // The row deleted is again 地铁. The list and the total update in this same activity without
        // a relaunch.
        choose(home, 0, 1); // 删除
        assertEquals(1, rows(home).size());
        assertEquals(outlay[1] + " 午饭 12.50", rows(home).get(0));
        assertEquals("12.50", text(home, R.id.tv_month_outlay));
        // Raw SQL confirms the row left the table, not just the list.
        Cursor c = AppDatabase.getInstance().query("SELECT count(*) FROM record", null);
        c.moveToFirst();
        assertEquals(1, c.getInt(0));
        c.close();
    }

    @Test
    public void eachAdButtonGetsNoAdShowsTheMessageAndCoolsDown() {
        HomeActivity home = launch();
        int[] ids = {R.id.tx, R.id.csj, R.id.ks, R.id.bd};
        // The toast expected for each button, paired with ids by index.
        String[] messages = {"获取广告失败【-1】，no ad", "Callback --> onError: -1, no ad", "no ad", "no ad"};
        for (int i = 0; i < ids.length; i++) {
            View button = home.findViewById(ids[i]);
            assertTrue(button.isEnabled());
            button.performClick();
            // Runs the posted callbacks of the failed load, which dismiss the loading dialog and
            // show the toast.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            // The pressed button is disabled as its cooldown starts.
            assertFalse(button.isEnabled());
        }
        // the next launch keeps them disabled
        home = launch();
        for (int id : ids) {
            assertFalse(home.findViewById(id).isEnabled());
        }
    }

    /** Home is instrumented so that its clock is Robolectric's, which moves only when told. */
    @Test
    @Config(instrumentedPackages = "com.cynovel.miaojizhang.ui.home.HomeActivity")
    public void cooldownEndsSixHoursAfterThePress() {
        HomeActivity home = launch();
        long now = ShadowSystem.currentTimeMillis();
        // Press times are stored as millisecond strings. tx was pressed exactly six hours ago and
        // csj one millisecond later, so the cooldown ends at six hours and only tx is enabled.
        PreferenceUtils.putString(home, "tx_chaping", (now - 6 * 3600 * 1000L) + "");
        PreferenceUtils.putString(home, "csj_chaping", (now - 6 * 3600 * 1000L + 1) + "");
        // Re-reads the stored times without relaunching.
        home.updatebutton();
        assertTrue(home.findViewById(R.id.tx).isEnabled());
        assertFalse(home.findViewById(R.id.csj).isEnabled());
    }

    private static HomeActivity launch() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs work posted to the main looper, such as list and total updates, before the test
        // reads any views.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Long-presses the row at position and picks the dialog's item which. */
    private static void choose(HomeActivity home, int position, int which) {
        RecyclerView rv = home.findViewById(R.id.rv_home);
        rv.getChildAt(position).findViewById(R.id.ll_item).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks list position which with id which; no item view is needed for this.
        dialog.getListView().performItemClick(null, which, which);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** "type remark money" of each record row on screen */
    private static List<String> rows(HomeActivity home) {
        RecyclerView rv = home.findViewById(R.id.rv_home);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // Children without a type name, such as an empty view or a footer, are skipped.
            if (row.findViewById(R.id.tv_type_name) != null) {
                rows.add(text(row, R.id.tv_type_name) + " " + text(row, R.id.tv_remark) + " " + text(row, R.id.tv_money));
            }
        }
        return rows;
    }

    /** {id, name} of the first seeded type of the kind */
    private static String[] type(int kind) {
        // ORDER BY id makes "first" the lowest id of that kind. Values come back as strings, and
        // insert parses the id.
        Cursor c = AppDatabase.getInstance().query("SELECT id, name FROM RecordType WHERE type=? ORDER BY id",
                new Object[]{kind});
        c.moveToFirst();
        String[] type = {c.getString(0), c.getString(1)};
        c.close();
        return type;
    }

    /**
     * createTime counter: each insert adds 1000 ms, so insert order decides the order among
     * same-day records. JUnit makes a new instance for each test, so the counter restarts every
     * test.
     */
    private long mCreated = 1000000L;

    /**
     * fen is the amount in hundredths: 1250 shows as 12.50.
     */
    private void insert(int userId, int fen, Date day, String[] type, String remark) {
        Record record = new Record();
        record.money = new BigDecimal(fen);
        record.remark = remark;
        record.time = day;
        record.createTime = new Date(mCreated += 1000);
        record.userid = userId;
        record.recordTypeId = Integer.parseInt(type[0]);
        AppDatabase.getInstance().recordDao().insertRecord(record);
    }

    private static String text(HomeActivity home, int id) {
        // Searches the whole window for the view.
        return text(home.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
