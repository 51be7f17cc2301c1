/*
 * Robolectric tests that broadcast SMS_RECEIVED intents carrying hand-built PDUs and check which
 * records the app's receiver stores for the logged-in user. receive builds one PDU per message
 * part, sends the broadcast, drains the main looper so the receiver runs, joins every thread the
 * broadcast started, and then reads the stored records. setUp resets the databases and stores user
 * 1 as current before each test.
 */
package com.cynovel.miaojizhang.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cynovel.miaojizhang.TestSupport;
import com.cynovel.miaojizhang.database.AppDatabase;
import com.cynovel.miaojizhang.database.entity.Record;
import com.cynovel.miaojizhang.utill.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MsgReceiverTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.instant();
        TestSupport.login();
    }

    /** GSM SMS-DELIVER PDU from 95588 with a UCS2 body. */
    private static byte[] pdu(String body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The UTF-16BE bytes are the UCS2 body that the coding byte announces, two octets per
        // character; the length byte written below is this octet count, so the first test's
        // 16-character body gives 32.
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        out.write(0x00); // 无短信中心地址
        out.write(0x04); // SMS-DELIVER
        out.write(5);    // 发送方号码位数
        out.write(0x81);
        out.write(0x59);
        out.write(0x85);
        out.write(0xF8); // "95588"，半字节倒序
        out.write(0x00); // PID
        out.write(0x08); // DCS: UCS2
        byte[] time = {0x52, 0x10, 0x10, 0x21, 0x43, 0x00, 0x23};
        out.write(time, 0, time.length);
        out.write(text.length);
        out.write(text, 0, text.length);
        return out.toByteArray();
    }

    /** Sends the SMS broadcast, one PDU per part, and waits for the receiver's insert thread. */
    private List<Record> receive(String... parts) throws Exception {
        // Snapshot of the live threads, so only threads started by the broadcast are waited for
        // afterwards.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        Object[] pdus = new Object[parts.length];
        for (int i = 0; i < parts.length; i++) {
            pdus[i] = pdu(parts[i]);
        }
        // Each part becomes its own PDU in the pdus extra, in order, as a multi-part message
        // arrives.
        Intent intent = new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", pdus);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Delivers the broadcast on the main looper, which starts the receiver's work.
        shadowOf(Looper.getMainLooper()).idle();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Only new threads with the default Thread- name prefix are joined, each for up to 5
            // seconds; an insert slower than that would leave the query below empty.
            if (!before.contains(thread) && thread.getName().startsWith("Thread-")) {
                thread.join(5000);
            }
        }
        // Reads every stored record with type id 9, across all users and dates.
        return AppDatabase.getInstance().recordDao().getRecordsWithTypeId(9);
    }

    @Test
    public void bankSmsBecomesTodaysOutlayOfTheCurrentUser() throws Exception {
        List<Record> records = receive("您的账户，支出人民币12.50元");

        assertEquals(1, records.size());
        Record record = records.get(0);
        // 12.50 yuan from the body is stored as 1250 fen, dated at today's midnight, for user 1.
        assertEquals(new BigDecimal(1250), record.money);
        assertEquals(DateUtils.getTodayDate(), record.time);
        assertEquals(1, record.userid);
    }

    @Test
    public void longSmsIsReadFromItsJoinedParts() throws Exception {
        // The split falls inside the word before the amount, so the amount can only be found once
        // the two parts are joined.
        List<Record> records = receive("您的账户，支出人民", "币12.50元");

        assertEquals(1, records.size());
        assertEquals(new BigDecimal(1250), records.get(0).money);
    }

    @Test
    public void smsWithoutAmountStoresNothing() throws Exception {
        // No digits stand between 人民币 and 元, so nothing is stored.
        assertEquals(0, receive("您的账户，支出人民币元").size());
    }
}
