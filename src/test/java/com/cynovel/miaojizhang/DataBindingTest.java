/*
 * Robolectric tests of the data-binding layer: a generated binding formats a record into its
 * views, the mapper rejects a root tag naming a different layout, a view is bound by its root tag
 * alone, and a BR id maps back to its variable name.
 */
package com.cynovel.miaojizhang;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.cynovel.miaojizhang.database.entity.RecordType;
import com.cynovel.miaojizhang.database.entity.RecordWithType;
import com.cynovel.miaojizhang.databinding.ItemRecordSortMoneyBinding;
import com.cynovel.miaojizhang.databinding.LayoutTitleBarBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inflateGivesBindingThatWritesItsVariable() {
        ItemRecordSortMoneyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_record_sort_money, null, false);
        RecordWithType record = new RecordWithType();
        // The amount is in fen, so 1250 must appear in tvMoney as 12.50.
        record.money = new BigDecimal(1250);
        record.remark = "午饭";
        // A single type, so its name 餐饮 is what tvTypeName has to show.
        record.mRecordTypes = Collections.singletonList(new RecordType(1, "餐饮", "ic_type", RecordType.TYPE_OUTLAY, 0));

        binding.setRecordWithType(record);
        // Bindings are otherwise applied on the next frame; executing them now lets the assertions
        // read the new texts.
        binding.executePendingBindings();

        assertEquals("餐饮", binding.tvTypeName.getText().toString());
        assertEquals("12.50", binding.tvMoney.getText().toString());
        assertEquals("午饭", binding.tvRemark.getText().toString());
    }

    @Test(expected = IllegalArgumentException.class)
    public void knownLayoutWithWrongRootTagThrows() {
        View root = LayoutInflater.from(context).inflate(R.layout.item_type_manage, null, false);
        // The tag names item_type_sort while the layout id given is item_type_manage, and
        // getDataBinder is expected to throw IllegalArgumentException on that mismatch.
        root.setTag("layout/item_type_sort_0");
        new DataBinderMapperImpl().getDataBinder(null, root, R.layout.item_type_manage);
    }

    @Test
    public void bindFindsLayoutByRootTag() {
        View root = LayoutInflater.from(context).inflate(R.layout.layout_title_bar, null, false);
        // No layout id is passed: bind has to find it from the tag the inflated root carries.
        ViewDataBinding binding = DataBindingUtil.bind(root);
        assertTrue(binding instanceof LayoutTitleBarBinding);
        assertNotNull(((LayoutTitleBarBinding) binding).ibtClose);
    }

    @Test
    public void brIdConvertsToItsName() {
        // BR.recordWithType is the generated id of the variable set in the first test.
        assertEquals("recordWithType", DataBindingUtil.convertBrIdToString(BR.recordWithType));
    }
}
