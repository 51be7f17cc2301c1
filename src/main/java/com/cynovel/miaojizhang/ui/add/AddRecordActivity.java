/*
 * Builds or edits one money record from a keypad amount, a chosen record type, a remark and a
 * date, then saves it through AddRecordViewModel. onInit inflates the type pager and keypad
 * layouts, fills the fields from the extra record when there is one, and loads the types for the
 * checked outlay or income button. Switching the button reloads the type list into
 * TypePagerAdapter. The keypad handlers edit the mMoney string and the date picker replaces mDate.
 * onAffirmClick gathers these values with the adapter's selected id, inserts or updates, and
 * finishes the screen on success.
 */
package com.cynovel.miaojizhang.ui.add;

import android.app.DatePickerDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.cynovel.miaojizhang.Injection;
import com.cynovel.miaojizhang.R;
import com.cynovel.miaojizhang.base.BaseActivity;
import com.cynovel.miaojizhang.database.entity.Record;
import com.cynovel.miaojizhang.database.entity.RecordType;
import com.cynovel.miaojizhang.database.entity.RecordWithType;
import com.cynovel.miaojizhang.databinding.ActivityAddRecordBinding;
import com.cynovel.miaojizhang.databinding.LayoutKeyboardBinding;
import com.cynovel.miaojizhang.databinding.LayoutTypeChoiceBinding;
import com.cynovel.miaojizhang.datasource.BackupFailException;
import com.cynovel.miaojizhang.utill.BigDecimalUtil;
import com.cynovel.miaojizhang.utill.DateUtils;
import com.cynovel.miaojizhang.utill.ToastUtils;
import com.cynovel.miaojizhang.utill.Xutils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 记一笔：金额（数字键盘）、支出或收入类型、备注、日期。
 * 带着 key_record_bean 打开时是修改这条记录。
 */
public class AddRecordActivity extends BaseActivity {

    private static final String TAG = AddRecordActivity.class.getSimpleName();
    public static final String KEY_RECORD_BEAN = "key_record_bean";

    private ActivityAddRecordBinding mBinding;
    private LayoutKeyboardBinding mKeyboardBinding;
    private AddRecordViewModel mViewModel;
    private TypePagerAdapter mTypeAdapter;
    private Disposable mTypesDisposable;
    /**
     * 修改模式下的原记录，新增时为 null
     */
    private RecordWithType mRecord;
    private Date mDate;
    /**
     * Amount as typed; empty means nothing has been entered yet. In edit mode fen2Yuan fills it
     * from the record's money, and on save yuan2FenBD turns it back into the stored money value.
     */
    private String mMoney = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_record;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        mBinding = (ActivityAddRecordBinding) getDataBinding();
        mViewModel = ViewModelProviders.of(this, Injection.provideViewModelFactory()).get(AddRecordViewModel.class);

        LayoutTypeChoiceBinding typeChoice = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.layout_type_choice, mBinding.flTypeChoice, true);
        mTypeAdapter = new TypePagerAdapter();
        typeChoice.viewPager.setAdapter(mTypeAdapter);
        mKeyboardBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.layout_keyboard, mBinding.flKeyboard, true);
        mKeyboardBinding.setAffirmEnable(true);

        int type = RecordType.TYPE_OUTLAY;
        // A null extra means a new record. Any other value switches the screen to edit mode and is
        // kept so onAffirmClick can reuse its id, owner and creation time.
        mRecord = (RecordWithType) getIntent().getSerializableExtra(KEY_RECORD_BEAN);
        if (mRecord != null) {
            // 修改：用原记录填好各项
            mMoney = BigDecimalUtil.fen2Yuan(mRecord.money);
            mBinding.edtRemark.setText(mRecord.remark);
            mDate = mRecord.time;
            // This is set before any types arrive. TypePagerAdapter.setNewData keeps the id only
            // if it is in the loaded list; otherwise it falls back to the first type.
            mTypeAdapter.setSelectedId(mRecord.recordTypeId);
            // The first related record type decides which of the income or outlay buttons starts
            // checked.
            type = mRecord.mRecordTypes.get(0).type;
        } else {
            mDate = DateUtils.getTodayDate();
        }
        showMoney();
        showDate();

        // The button is checked before the listener is attached, so this initial check fires no
        // load. The explicit getRecordTypes call below loads the list once.
        mBinding.rgType.check(type == RecordType.TYPE_INCOME ? R.id.rbIncome : R.id.rbOutlay);
        mBinding.rgType.setOnCheckedChangeListener((group, checkedId) ->
                getRecordTypes(checkedId == R.id.rbIncome ? RecordType.TYPE_INCOME : RecordType.TYPE_OUTLAY));
        getRecordTypes(type);

        mBinding.tvDate.setOnClickListener(v -> showDatePicker());
    }

    /**
     * 获取支出或收入的记账类型，切换时取消上一次的订阅
     */
    private void getRecordTypes(int type) {
        // Removing the previous subscription first means mDisposable holds only the one for the
        // currently checked button.
        if (mTypesDisposable != null) {
            mDisposable.remove(mTypesDisposable);
        }
        // On failure the pager keeps whatever types it already showed, and the user only sees a
        // toast while the error is logged.
        mTypesDisposable = mViewModel.getRecordTypes(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(types -> mTypeAdapter.setNewData(types),
                        throwable -> {
                            ToastUtils.show(R.string.add_toast_types_fail);
                            Log.e(TAG, "获取记账类型失败", throwable);
                        });
        mDisposable.add(mTypesDisposable);
    }

    /**
     * 数字键和小数点：小数点只有一个，小数最多两位
     */
    public void onNumberClick(View view) {
        String key = ((TextView) view).getText().toString();
        if (".".equals(key)) {
            // A second dot is ignored. A dot on an empty amount becomes "0." so that the text
            // starts with a digit.
            if (mMoney.contains(".")) {
                return;
            }
            mMoney = mMoney.isEmpty() ? "0." : mMoney + ".";
        } else {
            int dot = mMoney.indexOf('.');
            // This blocks a third decimal digit. For "1.23" the dot is at index 1 and 4 - 1 = 3 >
            // 2, so the key is dropped. For "1.2" the result is 2, so one more digit is accepted.
            if (dot >= 0 && mMoney.length() - dot > 2) {
                return;
            }
            // A lone "0" is replaced instead of extended, so typing 0 and then 5 shows "5", not
            // "05".
            mMoney = "0".equals(mMoney) ? key : mMoney + key;
        }
        showMoney();
    }

    public void onDeleteClick(View view) {
        if (!mMoney.isEmpty()) {
            // The last character is dropped, including a dot, so deleting from "0." leaves "0".
            mMoney = mMoney.substring(0, mMoney.length() - 1);
            showMoney();
        }
    }

    public void onAffirmClick(View view) {
        // 金额为空或为 0 时不保存
        if (mMoney.isEmpty() || new BigDecimal(mMoney).signum() == 0) {
            ToastUtils.show(R.string.add_toast_money_empty);
            return;
        }
        Record record = new Record();
        record.money = BigDecimalUtil.yuan2FenBD(mMoney);
        record.remark = mBinding.edtRemark.getText().toString();
        record.time = mDate;
        // This is whatever the pager has selected at the moment of the tap. After setNewData it is
        // one of the listed types, unless the list was empty.
        record.recordTypeId = mTypeAdapter.getSelectedId();
        Completable save;
        if (mRecord == null) {
            // A new record belongs to the user that Xutils.getuser returns. Its creation time is
            // the current moment, which is separate from the user-chosen mDate.
            record.userid = Xutils.getuser(this).getId();
            record.createTime = new Date();
            save = mViewModel.insertRecord(record);
        } else {
            // Edit mode copies the original id, owner and creation time, so the update carries the
            // original record's identity and only the edited fields change.
            record.id = mRecord.id;
            record.userid = mRecord.userid;
            record.createTime = mRecord.createTime;
            save = mViewModel.updateRecords(record);
        }
        // The confirm key is disabled while the save runs, to keep a second tap from saving twice.
        // The error path turns it back on; the success path finishes the activity instead.
        mKeyboardBinding.setAffirmEnable(false);
        mDisposable.add(save.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::finish, throwable -> {
                    mKeyboardBinding.setAffirmEnable(true);
                    // A BackupFailException supplies its own message to show. Any other failure
                    // gets the generic save-failed text.
                    if (throwable instanceof BackupFailException) {
                        ToastUtils.show(throwable.getMessage());
                    } else {
                        ToastUtils.show(R.string.add_toast_save_fail);
                    }
                    Log.e(TAG, "记账失败", throwable);
                }));
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mDate);
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            // 选中那天的 0 点
            Calendar day = Calendar.getInstance();
            // clear() drops the hour, minute, second and millisecond that a fresh Calendar would
            // carry over from now. The dialog's month is zero-based, the same base that
            // Calendar.set expects.
            day.clear();
            day.set(year, month, dayOfMonth);
            mDate = day.getTime();
            showDate();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showMoney() {
        mBinding.tvMoney.setText(mMoney);
    }

    private void showDate() {
        // Only the date part is shown, in the default locale, so any time of day on an edited
        // record stays hidden.
        mBinding.tvDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(mDate));
    }
}
