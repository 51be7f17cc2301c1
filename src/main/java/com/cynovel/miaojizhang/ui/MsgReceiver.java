/*
 * Turns an incoming SMS broadcast into a new Record. The PDUs are decoded and their bodies joined,
 * then the amount after "人民币" in the second comma-separated segment is parsed. The record is
 * inserted into the database on a new thread. A missing or malformed piece at any step ends the
 * handler quietly.
 */
package com.cynovel.miaojizhang.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.cynovel.miaojizhang.Injection;
import com.cynovel.miaojizhang.database.AppDatabase;
import com.cynovel.miaojizhang.database.entity.Record;
import com.cynovel.miaojizhang.datasource.AppDataSource;
import com.cynovel.miaojizhang.ui.add.AddRecordViewModel;
import com.cynovel.miaojizhang.utill.BigDecimalUtil;
import com.cynovel.miaojizhang.utill.DateUtils;
import com.cynovel.miaojizhang.utill.Xutils;

import java.util.Date;

public class MsgReceiver extends BroadcastReceiver {

    AddRecordViewModel mViewModel;

    public MsgReceiver() {

    }

    protected AppDataSource mDataSource;

    @Override
    public void onReceive(Context context, Intent intent) {
        // 接收短信广播
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        // The SMS broadcast carries its raw PDUs as byte arrays under "pdus". Anything else
        // aborts.
        Object pdusExtra = extras.get("pdus");
        if (!(pdusExtra instanceof Object[])) {
            return;
        }
        Object[] pdus = (Object[]) pdusExtra;
        SmsMessage smg;
        // The parts of a long message arrive together; the record is read from their joined body.
        StringBuilder joined = new StringBuilder();
        for (Object obj : pdus) {
            if (!(obj instanceof byte[])) {
                continue;
            }
            byte[] pdu = (byte[]) obj;
            smg = SmsMessage.createFromPdu(pdu);
            if (smg == null) {
                continue;
            }
            String body = smg.getMessageBody();
            if (body == null) {
                continue;
            }
            joined.append(body);
        }
        // Splits on the full-width comma. For example, a body "X，Y人民币12.50 Z" gives parts[1] =
        // "Y人民币12.50 Z", then message[1] = "12.50 Z", and the regex leaves "12.50".
        String[] parts = joined.toString().split("，");
        if (parts.length < 2) {
            return;
        }
        String[] message = parts[1].split("人民币");
        if (message.length < 2) {
            return;
        }
        String money = message[1];
        Double parseDouble;
        try {
            // Only digits and dots survive, so digits in trailing text merge into the number. Two
            // dots make parsing throw, and the message is dropped.
            parseDouble = Double.parseDouble(money.replaceAll("[^0-9.]", "").trim());
        } catch (NumberFormatException e) {
            return;
        }
        final Record record = new Record();
        // The double is turned back into a string before BigDecimalUtil converts it.
        record.money = BigDecimalUtil.yuan2FenBD(parseDouble + "");
        record.time = DateUtils.getTodayDate();
        record.userid = Xutils.getuser(context).getId();
        record.createTime = new Date();
        record.recordTypeId = 9;
        Injection.provideViewModelFactory();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The insert runs off the main thread. onReceive returns before it finishes, and a
                // failure there reaches no caller.
                AppDatabase.getInstance().recordDao().insertRecord(record);
            }
        };

        new Thread(runnable).start();
    }

}
