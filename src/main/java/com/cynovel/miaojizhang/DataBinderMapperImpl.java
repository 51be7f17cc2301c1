/*
 * Resolves data binding classes for this module's 21 layouts. getDataBinder turns an R.layout id
 * into a local number from 1 to 21 through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's
 * tag equals "layout/<name>_0", and constructs the matching BindingImpl. A mismatched tag throws
 * IllegalArgumentException and a null tag throws RuntimeException, while an id not in the table
 * gives null. getLayoutId maps a tag string back to its R.layout id, convertBrIdToString maps BR
 * ids to property names, and collectDependencies adds the baseAdapters library's mapper.
 */
package com.cynovel.miaojizhang;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.cynovel.miaojizhang.databinding.ActivityAddRecordBindingImpl;
import com.cynovel.miaojizhang.databinding.ActivityAddTypeBindingImpl;
import com.cynovel.miaojizhang.databinding.ActivityHomeBindingImpl;
import com.cynovel.miaojizhang.databinding.ActivitySettingBindingImpl;
import com.cynovel.miaojizhang.databinding.ActivityStatisticsBindingImpl;
import com.cynovel.miaojizhang.databinding.ActivityTypeManageBindingImpl;
import com.cynovel.miaojizhang.databinding.ActivityTypeSortBindingImpl;
import com.cynovel.miaojizhang.databinding.FragmentBillBindingImpl;
import com.cynovel.miaojizhang.databinding.FragmentReportsBindingImpl;
import com.cynovel.miaojizhang.databinding.FragmentTypeRecordsBindingImpl;
import com.cynovel.miaojizhang.databinding.ItemHomeBindingImpl;
import com.cynovel.miaojizhang.databinding.ItemRecordSortMoneyBindingImpl;
import com.cynovel.miaojizhang.databinding.ItemReportBindingImpl;
import com.cynovel.miaojizhang.databinding.ItemTypeBindingImpl;
import com.cynovel.miaojizhang.databinding.ItemTypeImgBindingImpl;
import com.cynovel.miaojizhang.databinding.ItemTypeManageBindingImpl;
import com.cynovel.miaojizhang.databinding.ItemTypeSortBindingImpl;
import com.cynovel.miaojizhang.databinding.LayoutKeyboardBindingImpl;
import com.cynovel.miaojizhang.databinding.LayoutTitleBarBindingImpl;
import com.cynovel.miaojizhang.databinding.LayoutTypeChoiceBindingImpl;
import com.cynovel.miaojizhang.databinding.LayoutTypePageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Both lookup tables and the InnerLayoutIdLookup map are static, so every instance shares them and
 * none of the methods keeps per-instance state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key; a result of 0
   * therefore means the layout is not one of this module's, and getDataBinder relies on that.
   */
  private static final int LAYOUT_ACTIVITYADDRECORD = 1;

  private static final int LAYOUT_ACTIVITYADDTYPE = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYSETTING = 4;

  private static final int LAYOUT_ACTIVITYSTATISTICS = 5;

  private static final int LAYOUT_ACTIVITYTYPEMANAGE = 6;

  private static final int LAYOUT_ACTIVITYTYPESORT = 7;

  private static final int LAYOUT_FRAGMENTBILL = 8;

  private static final int LAYOUT_FRAGMENTREPORTS = 9;

  private static final int LAYOUT_FRAGMENTTYPERECORDS = 10;

  private static final int LAYOUT_ITEMHOME = 11;

  private static final int LAYOUT_ITEMRECORDSORTMONEY = 12;

  private static final int LAYOUT_ITEMREPORT = 13;

  private static final int LAYOUT_ITEMTYPE = 14;

  private static final int LAYOUT_ITEMTYPEIMG = 15;

  private static final int LAYOUT_ITEMTYPEMANAGE = 16;

  private static final int LAYOUT_ITEMTYPESORT = 17;

  private static final int LAYOUT_LAYOUTKEYBOARD = 18;

  private static final int LAYOUT_LAYOUTTITLEBAR = 19;

  private static final int LAYOUT_LAYOUTTYPECHOICE = 20;

  private static final int LAYOUT_LAYOUTTYPEPAGE = 21;

  /**
   * The capacity of 21 equals the number of layouts put in the static block below; each R.layout
   * id maps to exactly one local constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_record, LAYOUT_ACTIVITYADDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_type, LAYOUT_ACTIVITYADDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistics, LAYOUT_ACTIVITYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_manage, LAYOUT_ACTIVITYTYPEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_sort, LAYOUT_ACTIVITYTYPESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill, LAYOUT_FRAGMENTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reports, LAYOUT_FRAGMENTREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type_records, LAYOUT_FRAGMENTTYPERECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_sort_money, LAYOUT_ITEMRECORDSORTMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type, LAYOUT_ITEMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_img, LAYOUT_ITEMTYPEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_manage, LAYOUT_ITEMTYPEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_sort, LAYOUT_ITEMTYPESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_keyboard, LAYOUT_LAYOUTKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_type_choice, LAYOUT_LAYOUTTYPECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_type_page, LAYOUT_LAYOUTTYPEPAGE);
  }

  /**
   * For a layout such as R.layout.item_home, the lookup gives 11. The tag must then be
   * "layout/item_home_0", and an ItemHomeBindingImpl is returned; a tag like "layout/item_home_1"
   * throws instead. The switch has a case for all 21 local numbers, and each case either returns
   * or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout that is not in the table gets 0 here, skips the tag check entirely and returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check comes before the switch, so a known layout whose root view has no tag fails
      // with RuntimeException rather than with the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRECORD: {
          if ("layout/activity_add_record_0".equals(tag)) {
            return new ActivityAddRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTYPE: {
          if ("layout/activity_add_type_0".equals(tag)) {
            return new ActivityAddTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICS: {
          if ("layout/activity_statistics_0".equals(tag)) {
            return new ActivityStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTYPEMANAGE: {
          if ("layout/activity_type_manage_0".equals(tag)) {
            return new ActivityTypeManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_type_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTYPESORT: {
          if ("layout/activity_type_sort_0".equals(tag)) {
            return new ActivityTypeSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_type_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILL: {
          if ("layout/fragment_bill_0".equals(tag)) {
            return new FragmentBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTS: {
          if ("layout/fragment_reports_0".equals(tag)) {
            return new FragmentReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTYPERECORDS: {
          if ("layout/fragment_type_records_0".equals(tag)) {
            return new FragmentTypeRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_type_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDSORTMONEY: {
          if ("layout/item_record_sort_money_0".equals(tag)) {
            return new ItemRecordSortMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_sort_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORT: {
          if ("layout/item_report_0".equals(tag)) {
            return new ItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPE: {
          if ("layout/item_type_0".equals(tag)) {
            return new ItemTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPEIMG: {
          if ("layout/item_type_img_0".equals(tag)) {
            return new ItemTypeImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPEMANAGE: {
          if ("layout/item_type_manage_0".equals(tag)) {
            return new ItemTypeManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPESORT: {
          if ("layout/item_type_sort_0".equals(tag)) {
            return new ItemTypeSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKEYBOARD: {
          if ("layout/layout_keyboard_0".equals(tag)) {
            // The layout_keyboard and layout_type_page bindings are built from a View array, so
            // the single root view is wrapped in a one-element array and the same constructor as
            // the array overload is used.
            return new LayoutKeyboardBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTYPECHOICE: {
          if ("layout/layout_type_choice_0".equals(tag)) {
            return new LayoutTypeChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_type_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTYPEPAGE: {
          if ("layout/layout_type_page_0".equals(tag)) {
            return new LayoutTypePageBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_type_page is invalid. Received: " + tag);
        }
      }
    }
    // Only ids the lookup does not know reach this line, because every case in the switch above
    // returns or throws.
    return null;
  }

  /**
   * Handles layouts whose binding is built from several root views. A null or empty array returns
   * null before any lookup. Only layout_keyboard and layout_type_page have cases here, so the
   * other 19 known layouts fall out of the switch and also return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the remaining views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTKEYBOARD: {
          if ("layout/layout_keyboard_0".equals(tag)) {
            return new LayoutKeyboardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTYPEPAGE: {
          if ("layout/layout_type_page_0".equals(tag)) {
            return new LayoutTypePageBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_type_page is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder; for example, "layout/activity_home_0" gives
   * R.layout.activity_home. A null tag, or a tag not in the map, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for a missing key, so ids outside 0 to 8 give null. The names
   * match the field names in both BR classes.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding a single new mapper from the baseAdapters package;
   * the capacity of 1 matches that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The JVM initializes a nested class the first time it is used, so this table is built on the
   * first call to convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "affirmEnable");
      sKeys.put(2, "bottomMargin");
      sKeys.put(3, "isDataShow");
      sKeys.put(4, "recordType");
      sKeys.put(5, "recordWithType");
      sKeys.put(6, "title");
      sKeys.put(7, "typeImg");
      sKeys.put(8, "typeSumMoney");
    }
  }

  /**
   * Built on the first call to getLayoutId. Its 21 keys are the same tag strings that
   * getDataBinder compares against, each paired with its R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/activity_add_record_0", R.layout.activity_add_record);
      sKeys.put("layout/activity_add_type_0", R.layout.activity_add_type);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_statistics_0", R.layout.activity_statistics);
      sKeys.put("layout/activity_type_manage_0", R.layout.activity_type_manage);
      sKeys.put("layout/activity_type_sort_0", R.layout.activity_type_sort);
      sKeys.put("layout/fragment_bill_0", R.layout.fragment_bill);
      sKeys.put("layout/fragment_reports_0", R.layout.fragment_reports);
      sKeys.put("layout/fragment_type_records_0", R.layout.fragment_type_records);
      sKeys.put("layout/item_home_0", R.layout.item_home);
      sKeys.put("layout/item_record_sort_money_0", R.layout.item_record_sort_money);
      sKeys.put("layout/item_report_0", R.layout.item_report);
      sKeys.put("layout/item_type_0", R.layout.item_type);
      sKeys.put("layout/item_type_img_0", R.layout.item_type_img);
      sKeys.put("layout/item_type_manage_0", R.layout.item_type_manage);
      sKeys.put("layout/item_type_sort_0", R.layout.item_type_sort);
      sKeys.put("layout/layout_keyboard_0", R.layout.layout_keyboard);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      sKeys.put("layout/layout_type_choice_0", R.layout.layout_type_choice);
      sKeys.put("layout/layout_type_page_0", R.layout.layout_type_page);
    }
  }
}
