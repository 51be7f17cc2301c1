/*
 * Robolectric tests of RecordDao queries against a fresh Room database seeded with three record
 * types, two outlay and one income. Each test inserts records through the insert helper, which
 * dates a record at midnight UTC of a given day since the epoch and sets its amount in fen, then
 * checks which records a query keeps, in what order, and the sums it computes.
 */
package com.cynovel.miaojizhang.database;

import static org.junit.Assert.assertEquals;

import com.cynovel.miaojizhang.TestSupport;
import com.cynovel.miaojizhang.database.dao.RecordDao;
import com.cynovel.miaojizhang.database.entity.DaySumMoneyBean;
import com.cynovel.miaojizhang.database.entity.Record;
import com.cynovel.miaojizhang.database.entity.RecordType;
import com.cynovel.miaojizhang.database.entity.RecordWithType;
import com.cynovel.miaojizhang.database.entity.SumMoneyBean;
import com.cynovel.miaojizhang.database.entity.TypeSumMoneyBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordDaoTest {

    /**
     * The long literal keeps later products such as 130 * DAY = 11,232,000,000 from overflowing
     * int.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    // 餐饮、交通为支出，工资为收入
    private static final int EAT = 1, TRAFFIC = 2, SALARY = 3;
    /**
     * START is midnight of day 100 and END the last millisecond of day 129, so records on day 99
     * or day 130 fall outside the range.
     */
    private static final Date START = new Date(100 * DAY), END = new Date(130 * DAY - 1);

    private RecordDao mDao;

    @Before
    public void setUp() throws Exception {
        TestSupport.instant();
        // Records are joined to these type rows to fill mRecordTypes and the type fields, so the
        // types go in before any record.
        AppDatabase db = AppDatabase.getInstance();
        db.recordTypeDao().insertRecordTypes(
                new RecordType(EAT, "餐饮", "type_eat", RecordType.TYPE_OUTLAY, 0),
                new RecordType(TRAFFIC, "交通", "type_traffic", RecordType.TYPE_OUTLAY, 1),
                new RecordType(SALARY, "工资", "type_salary", RecordType.TYPE_INCOME, 0));
        mDao = db.recordDao();
    }

    /**
     * time is midnight of the day, and createTime adds the amount as milliseconds, so within a day
     * a larger amount is created later; the ordering tests rely on this.
     */
    private Record insert(int userid, long day, long fen, int typeId, String remark) {
        Record record = new Record();
        record.userid = userid;
        record.time = new Date(day * DAY);
        record.createTime = new Date(day * DAY + fen);
        record.money = new BigDecimal(fen);
        record.recordTypeId = typeId;
        record.remark = remark;
        mDao.insertRecord(record);
        return record;
    }

    /**
     * Reduces records to their remarks so order checks compare plain lists.
     */
    private static List<String> remarks(List<? extends Record> records) {
        List<String> result = new ArrayList<>();
        for (Record record : records) {
            result.add(record.remark);
        }
        return result;
    }

    @Test
    public void rangeKeepsTheUsersRecordsInsideTheBoundsWithTheirTypes() {
        insert(1, 99, 100, EAT, "before");
        insert(1, 100, 200, EAT, "first day");
        insert(2, 110, 300, EAT, "other user");
        insert(1, 129, 400, SALARY, "last day");
        insert(1, 130, 500, EAT, "after");

        // blockingFirst takes the query's first emission, which is the current table contents.
        List<RecordWithType> records = mDao.getRangeRecordWithTypes(START, END, 1).blockingFirst();

        // Day 99 and day 130 are outside the range and user 2 is filtered out; later days come
        // first, so day 129 precedes day 100.
        assertEquals(Arrays.asList("last day", "first day"), remarks(records));
        assertEquals("工资", records.get(0).mRecordTypes.get(0).name);
        assertEquals(new BigDecimal(400), records.get(0).money);
        // Each record is joined with exactly one type row.
        assertEquals(1, records.get(1).mRecordTypes.size());
    }

    @Test
    public void rangeOrdersByDayThenCreateTimeNewestFirst() {
        insert(1, 110, 100, EAT, "day 110 early");
        insert(1, 110, 900, EAT, "day 110 late");
        insert(1, 120, 500, EAT, "day 120");

        List<RecordWithType> records = mDao.getRangeRecordWithTypes(START, END, 1).blockingFirst();

        // Records on day 110 tie on time and are ordered by createTime, newest first: 900 ms after
        // midnight before 100 ms.
        assertEquals(Arrays.asList("day 120", "day 110 late", "day 110 early"), remarks(records));
    }

    @Test
    public void rangeByTypeKeepsOnlyThatKind() {
        insert(1, 110, 100, EAT, "eat");
        insert(1, 111, 200, TRAFFIC, "traffic");
        insert(1, 112, 300, SALARY, "salary");
        insert(2, 113, 400, EAT, "other user");

        // Outlay covers both EAT and TRAFFIC, newest first; the salary record is the only income,
        // and user 2 is excluded.
        assertEquals(Arrays.asList("traffic", "eat"), remarks(mDao.getRangeRecordWithTypes(START, END,
                RecordType.TYPE_OUTLAY, 1).blockingFirst()));
        assertEquals(Arrays.asList("salary"), remarks(mDao.getRangeRecordWithTypes(START, END,
                RecordType.TYPE_INCOME, 1).blockingFirst()));
    }

    @Test
    public void rangeByTypeIdKeepsOnlyThatType() {
        insert(1, 110, 100, EAT, "eat");
        insert(1, 111, 200, TRAFFIC, "traffic");
        insert(1, 112, 300, EAT, "eat again");

        // Filters on both kind and type id, so only EAT records remain, newest first.
        List<RecordWithType> records = mDao.getRangeRecordWithTypes(START, END,
                RecordType.TYPE_OUTLAY, EAT, 1).blockingFirst();

        assertEquals(Arrays.asList("eat again", "eat"), remarks(records));
        // 类型与类型 id 不符时没有结果
        assertEquals(0, mDao.getRangeRecordWithTypes(START, END, RecordType.TYPE_INCOME, EAT, 1)
                .blockingFirst().size());
    }

    @Test
    public void sortMoneyPutsTheLargestFirst() {
        insert(1, 120, 100, EAT, "small");
        insert(1, 110, 900, EAT, "large");
        insert(1, 115, 500, EAT, "middle");

        // Ordered by amount descending, not by date: 900 on day 110 comes before 500 on day 115
        // and 100 on day 120.
        assertEquals(Arrays.asList("large", "middle", "small"), remarks(mDao.getRecordWithTypesSortMoney(
                START, END, RecordType.TYPE_OUTLAY, EAT, 1).blockingFirst()));
    }

    @Test
    public void sumMoneyTotalsOutlayAndIncomeOfTheUserInRange() {
        insert(1, 110, 1250, EAT, null);
        insert(1, 111, 300, TRAFFIC, null);
        insert(1, 112, 10000, SALARY, null);
        insert(2, 112, 7000, EAT, null);
        insert(1, 131, 7000, EAT, null);

        // User 1 in range gives outlay 1250 + 300 = 1550 and income 10000; user 2's 7000 and the
        // 7000 on day 131 are excluded, and the outlay row is expected first.
        List<SumMoneyBean> sums = mDao.getSumMoney(START, END, 1).blockingFirst();

        assertEquals(2, sums.size());
        assertEquals(RecordType.TYPE_OUTLAY, sums.get(0).type);
        assertEquals(new BigDecimal(1550), sums.get(0).sumMoney);
        assertEquals(RecordType.TYPE_INCOME, sums.get(1).type);
        assertEquals(new BigDecimal(10000), sums.get(1).sumMoney);
    }

    @Test
    public void daySumMoneyAddsUpEachDayOfOneKind() {
        insert(1, 110, 100, EAT, null);
        insert(1, 110, 250, TRAFFIC, null);
        insert(1, 111, 400, EAT, null);
        insert(1, 111, 5000, SALARY, null);

        // Day 110 adds EAT and TRAFFIC, 100 + 250 = 350; day 111 holds only 400, since the 5000
        // salary is income. Days come oldest first, each with its midnight as time.
        List<DaySumMoneyBean> days = mDao.getDaySumMoney(START, END, RecordType.TYPE_OUTLAY, 1)
                .blockingFirst();

        assertEquals(2, days.size());
        assertEquals(new Date(110 * DAY), days.get(0).time);
        assertEquals(new BigDecimal(350), days.get(0).daySumMoney);
        assertEquals(new Date(111 * DAY), days.get(1).time);
        assertEquals(new BigDecimal(400), days.get(1).daySumMoney);
        assertEquals(RecordType.TYPE_OUTLAY, days.get(1).type);
    }

    @Test
    public void typeSumMoneyGroupsByTypeLargestFirst() {
        insert(1, 110, 100, EAT, null);
        insert(1, 111, 200, EAT, null);
        insert(1, 112, 500, TRAFFIC, null);
        insert(1, 113, 9000, SALARY, null);

        // Outlay grouped by type: TRAFFIC 500 from one record and EAT 100 + 200 = 300 from two,
        // the larger sum first, with salary left out.
        List<TypeSumMoneyBean> types = mDao.getTypeSumMoney(START, END, RecordType.TYPE_OUTLAY, 1)
                .blockingFirst();

        assertEquals(2, types.size());
        assertEquals("交通", types.get(0).typeName);
        assertEquals(new BigDecimal(500), types.get(0).typeSumMoney);
        assertEquals(1, types.get(0).count);
        assertEquals(EAT, types.get(1).typeId);
        assertEquals("type_eat", types.get(1).imgName);
        assertEquals(new BigDecimal(300), types.get(1).typeSumMoney);
        assertEquals(2, types.get(1).count);
    }

    @Test
    public void countAndListByTypeIdSpanAllUsersAndDates() {
        insert(1, 110, 100, EAT, "a");
        insert(2, 10, 200, EAT, "b");
        insert(1, 110, 300, TRAFFIC, "c");

        // These calls take no user or date range, so user 2's record on day 10 counts; they return
        // directly instead of as a stream, and the list comes back in insertion order here.
        assertEquals(2, mDao.getRecordCountWithTypeId(EAT));
        assertEquals(Arrays.asList("a", "b"), remarks(mDao.getRecordsWithTypeId(EAT)));
        assertEquals(0, mDao.getRecordCountWithTypeId(SALARY));
    }

    @Test
    public void updateAndDeleteMatchTheRecordById() {
        insert(1, 110, 100, EAT, "a");
        insert(1, 111, 200, EAT, "b");
        // Records are read back so they carry the ids assigned on insert; update and delete match
        // rows by that id.
        List<Record> records = mDao.getRecordsWithTypeId(EAT);
        Record a = records.get(0);
        a.money = new BigDecimal(999);
        a.recordTypeId = TRAFFIC;
        mDao.updateRecords(a);
        mDao.deleteRecord(records.get(1));

        // a moved to TRAFFIC and b was deleted, so no EAT rows remain; a keeps its remark while
        // its amount and type change.
        assertEquals(0, mDao.getRecordCountWithTypeId(EAT));
        Record updated = mDao.getRecordsWithTypeId(TRAFFIC).get(0);
        assertEquals(new BigDecimal(999), updated.money);
        assertEquals("a", updated.remark);
    }
}
