/*
 * Robolectric tests for the add-record screen, driven as a user would drive it. Keypad presses
 * build the amount text, a click on a type row selects it, and the affirm button saves a Record
 * through AppDatabase and finishes the screen. Passing a RecordWithType under the extra
 * "key_record_bean" puts the screen in edit mode, where saving updates that record instead of
 * adding one. Each test first runs TestSupport setup and launches HomeActivity so that record
 * types exist. Every helper click is followed by a main-looper idle, so view updates land before
 * the next assertion.
 */
package com.cynovel.miaojizhang.ui.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cynovel.miaojizhang.R;
import com.cynovel.miaojizhang.TestSupport;
import com.cynovel.miaojizhang.database.AppDatabase;
import com.cynovel.miaojizhang.database.entity.Record;
import com.cynovel.miaojizhang.database.entity.RecordType;
import com.cynovel.miaojizhang.database.entity.RecordWithType;
import com.cynovel.miaojizhang.databinding.ItemTypeBinding;
import com.cynovel.miaojizhang.ui.home.HomeActivity;
import com.cynovel.miaojizhang.utill.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddRecordActivityTest {

    /**
     * Home screen built in setUp. The first test uses it to start the add screen and reads its
     * month total after saving.
     */
    private HomeActivity mHome;

    @Before
    public void setUp() throws Exception {
        // Both run before any activity is built; the saved record is later expected to carry user
        // id 1.
        TestSupport.instant();
        TestSupport.login();
        // Home seeds the record types
        mHome = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void addsRecordOfTypedAmountChosenTypeAndRemark() {
        // The intent that home queues is taken from its shadow and used to build the add screen,
        // so the screen starts exactly as home launches it.
        mHome.addRecordClick(null);
        AddRecordActivity activity = Robolectric.buildActivity(AddRecordActivity.class,
                shadowOf(mHome).getNextStartedActivity()).setup().get();
        // Lets the type chooser lay out its rows; without this, typeItem would find no view
        // holder.
        idle();
        // Traced: 1, 12, 12., 12.5, 12.50. The last key, 9, would be a third decimal and leaves
        // the text unchanged.
        press(activity, R.id.key1, R.id.key2, R.id.keyDot, R.id.key5, R.id.key0, R.id.key9);
        assertEquals("12.50", text(activity, R.id.tvMoney));
        View item = typeItem(activity, 1);
        item.performClick();
        idle();
        // The type is read from the row's binding rather than hard-coded, so the checks below do
        // not depend on the order the types were seeded in.
        RecordType chosen = ((ItemTypeBinding) DataBindingUtil.getBinding(item)).getRecordType();
        // Rows are looked up again after idling because a selection change may rebind them;
        // selecting row 1 clears the selection on row 0.
        assertTrue(typeItem(activity, 1).isSelected());
        assertFalse(typeItem(activity, 0).isSelected());
        ((EditText) activity.findViewById(R.id.edtRemark)).setText("午饭");
        press(activity, R.id.tvAffirm);

        assertTrue(activity.isFinishing());
        // The chooser opens on outlay types.
        assertEquals(RecordType.TYPE_OUTLAY, chosen.type);
        List<Record> records = AppDatabase.getInstance().recordDao().getRecordsWithTypeId(chosen.id);
        assertEquals(1, records.size());
        Record record = records.get(0);
        // Amounts are stored in hundredths: 12.50 is kept as 1250.
        assertEquals(1250, record.money.intValue());
        assertEquals("午饭", record.remark);
        // No date was picked, so the record gets today's date.
        assertEquals(DateUtils.getTodayDate(), record.time);
        assertEquals(1, record.userid);
        // Home's month total follows
        assertEquals("12.50", ((TextView) mHome.findViewById(R.id.tv_month_outlay)).getText().toString());
    }

    @Test
    public void modifiesGivenRecordKeepingItsId() {
        // blockingFirst waits for the first list the type stream emits. The first income type is
        // the one the chooser shows at position 0.
        RecordType income = AppDatabase.getInstance().recordTypeDao()
                .getRecordTypes(RecordType.TYPE_INCOME).blockingFirst().get(0);
        Record old = new Record();
        old.money = new BigDecimal(1250);
        old.remark = "工资";
        old.time = DateUtils.getTodayDate();
        old.createTime = new Date();
        old.userid = 1;
        old.recordTypeId = income.id;
        AppDatabase.getInstance().recordDao().insertRecord(old);
        // Read back through the month query so that the bean carries the id the insert generated.
        RecordWithType bean = AppDatabase.getInstance().recordDao().getRangeRecordWithTypes(
                DateUtils.getCurrentMonthStart(), DateUtils.getCurrentMonthEnd(), 1).blockingFirst().get(0);

        AddRecordActivity activity = Robolectric.buildActivity(AddRecordActivity.class,
                new Intent(mHome, AddRecordActivity.class).putExtra("key_record_bean", bean)).setup().get();
        idle();
        assertEquals("12.50", text(activity, R.id.tvMoney));
        assertEquals("工资", text(activity, R.id.edtRemark));
        assertTrue(((RadioButton) activity.findViewById(R.id.rbIncome)).isChecked());
        assertTrue(typeItem(activity, 0).isSelected());
        // Five deletes remove 0, 5, ., 2 and 1 from 12.50, then 8 leaves the text 8, which is
        // saved as 800.
        press(activity, R.id.keyDelete, R.id.keyDelete, R.id.keyDelete, R.id.keyDelete, R.id.keyDelete, R.id.key8);
        press(activity, R.id.tvAffirm);

        assertTrue(activity.isFinishing());
        List<Record> records = AppDatabase.getInstance().recordDao().getRecordsWithTypeId(income.id);
        assertEquals(1, records.size());
        // The id is unchanged and there is still one row, so the edit updated the record instead
        // of inserting a new one.
        assertEquals(bean.id, records.get(0).id);
        assertEquals(800, records.get(0).money.intValue());
    }

    @Test
    public void refusesEmptyOrZeroAmount() {
        // Built with no extras, so the screen starts in add mode with an empty amount.
        AddRecordActivity activity = Robolectric.buildActivity(AddRecordActivity.class).setup().get();
        idle();
        press(activity, R.id.tvAffirm);
        assertEquals(activity.getString(R.string.add_toast_money_empty), ShadowToast.getTextOfLatestToast());
        // Cleared so that the next check can only pass on a toast from the second attempt.
        ShadowToast.reset();
        // A dot followed by 0 gives a zero amount, which is refused with the same message.
        press(activity, R.id.keyDot, R.id.key0, R.id.tvAffirm);
        assertEquals(activity.getString(R.string.add_toast_money_empty), ShadowToast.getTextOfLatestToast());

        assertFalse(activity.isFinishing());
        // Neither attempt saved anything for user 1 this month.
        assertTrue(AppDatabase.getInstance().recordDao().getRangeRecordWithTypes(
                DateUtils.getCurrentMonthStart(), DateUtils.getCurrentMonthEnd(), 1).blockingFirst().isEmpty());
    }

    /** Runs the main looper past the next frame, so views are laid out again. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void press(AddRecordActivity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            // Idles after each click so that each press takes effect before the next one.
            idle();
        }
    }

    private static String text(AddRecordActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The type rows of the first page of the chooser. */
    private static View typeItem(AddRecordActivity activity, int position) {
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // so callers idle first.
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }
}
