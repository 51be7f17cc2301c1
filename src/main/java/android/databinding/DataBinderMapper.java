/*
 * Maps layout resource ids and layout tag strings to view-binding objects, and binding-field ids
 * to their names. A caller holding a tag string can turn it into a layout id with getLayoutId,
 * then pass that id with the inflated root view, or views, to one of the two getDataBinder
 * overloads. Both overloads return null for a layout they do not handle, and getLayoutId returns 0
 * for an unknown tag. convertBrIdToString reads a fixed name table that is ordered by id, so its
 * entries must stay in the same order as the ids they stand for.
 */
package android.databinding;

import android.view.View;

import com.cynovel.miaojizhang.R;
import com.cynovel.miaojizhang.databinding.ActivityAddRecordBinding;
import com.cynovel.miaojizhang.databinding.ActivityAddTypeBinding;
import com.cynovel.miaojizhang.databinding.ActivityHomeBinding;
import com.cynovel.miaojizhang.databinding.ActivitySettingBinding;
import com.cynovel.miaojizhang.databinding.ActivityStatisticsBinding;
import com.cynovel.miaojizhang.databinding.ActivityTypeManageBinding;
import com.cynovel.miaojizhang.databinding.ActivityTypeSortBinding;
import com.cynovel.miaojizhang.databinding.FragmentBillBinding;
import com.cynovel.miaojizhang.databinding.FragmentReportsBinding;
import com.cynovel.miaojizhang.databinding.FragmentTypeRecordsBinding;
import com.cynovel.miaojizhang.databinding.ItemHomeBinding;
import com.cynovel.miaojizhang.databinding.ItemRecordSortMoneyBinding;
import com.cynovel.miaojizhang.databinding.ItemReportBinding;
import com.cynovel.miaojizhang.databinding.ItemTypeBinding;
import com.cynovel.miaojizhang.databinding.ItemTypeImgBinding;
import com.cynovel.miaojizhang.databinding.ItemTypeManageBinding;
import com.cynovel.miaojizhang.databinding.ItemTypeSortBinding;
import com.cynovel.miaojizhang.databinding.LayoutKeyboardBinding;
import com.cynovel.miaojizhang.databinding.LayoutTitleBarBinding;
import com.cynovel.miaojizhang.databinding.LayoutTypeChoiceBinding;
import com.cynovel.miaojizhang.databinding.LayoutTypePageBinding;

@SuppressWarnings("unchecked")
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 21;
  public DataBinderMapper() {
  }

  /**
   * Picks the binding class by switching on layoutId. Most layouts are bound through their static
   * bind(view, component) method. An id that matches no case falls out of the switch and returns
   * null, so callers must handle a null result.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Never assigned after this point; it only supplies the null returned when no case matches.
    ViewDataBinding dataBinding = null;
    switch(layoutId) {
      case R.layout.activity_add_record:
        return ActivityAddRecordBinding.bind(view, bindingComponent);
      case R.layout.activity_add_type:
        return ActivityAddTypeBinding.bind(view, bindingComponent);
      case R.layout.activity_home:
        return ActivityHomeBinding.bind(view, bindingComponent);
      case R.layout.activity_setting:
        return ActivitySettingBinding.bind(view, bindingComponent);
      case R.layout.activity_statistics:
        return ActivityStatisticsBinding.bind(view, bindingComponent);
      case R.layout.activity_type_manage:
        return ActivityTypeManageBinding.bind(view, bindingComponent);
      case R.layout.activity_type_sort:
        return ActivityTypeSortBinding.bind(view, bindingComponent);
      case R.layout.fragment_bill:
        return FragmentBillBinding.bind(view, bindingComponent);
      case R.layout.fragment_reports:
        return FragmentReportsBinding.bind(view, bindingComponent);
      case R.layout.fragment_type_records:
        return FragmentTypeRecordsBinding.bind(view, bindingComponent);
      case R.layout.item_home:
        return ItemHomeBinding.bind(view, bindingComponent);
      case R.layout.item_record_sort_money:
        return ItemRecordSortMoneyBinding.bind(view, bindingComponent);
      case R.layout.item_report:
        return ItemReportBinding.bind(view, bindingComponent);
      case R.layout.item_type:
        return ItemTypeBinding.bind(view, bindingComponent);
      case R.layout.item_type_img:
        return ItemTypeImgBinding.bind(view, bindingComponent);
      case R.layout.item_type_manage:
        return ItemTypeManageBinding.bind(view, bindingComponent);
      case R.layout.item_type_sort:
        return ItemTypeSortBinding.bind(view, bindingComponent);
      case R.layout.layout_keyboard:
        // This layout's binding is built from an array of root views rather than by bind, so the
        // single view is wrapped in a one-element array. It is the same constructor the View[]
        // overload uses.
        return new LayoutKeyboardBinding(bindingComponent, new View[]{view});
      case R.layout.layout_title_bar:
        return LayoutTitleBarBinding.bind(view, bindingComponent);
      case R.layout.layout_type_choice:
        return LayoutTypeChoiceBinding.bind(view, bindingComponent);
      case R.layout.layout_type_page:
        // Same one-element wrapping as the keyboard case, for the other layout whose binding takes
        // an array of roots.
        return new LayoutTypePageBinding(bindingComponent, new View[]{view});
    }
    return dataBinding;
  }

  /**
   * Handles only the two layouts whose bindings take several root views, passing the array through
   * unchanged. Any other layout id, including those the single-view overload accepts, returns null
   * here.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    ViewDataBinding dataBinding = null;
      switch(layoutId) {
        case R.layout.layout_keyboard:
        return new LayoutKeyboardBinding(bindingComponent, views);
        case R.layout.layout_type_page:
        return new LayoutTypePageBinding(bindingComponent, views);
      }
    return dataBinding;
  }

  /**
   * Turns a tag of the form "layout/<name>_0" into that layout's resource id, or 0 when the tag is
   * null or unknown. For example, "layout/item_home_0" returns R.layout.item_home, while
   * "layout/item_home_1" matches no case and returns 0.
   */
  int getLayoutId(String tag) {
    // Checked first because calling hashCode on a null tag would throw.
    if (tag == null) {
      return 0;
    }
    // Switching on the string's hash narrows the search to one case label. The equals check inside
    // each case is still needed, because a different string with the same hash must not be mapped
    // to that layout.
    final int code = tag.hashCode();
    switch(code) {
      case -1932107827: {
        if(tag.equals("layout/layout_title_bar_0")) {
          return R.layout.layout_title_bar;
        }
        // The hash matched but the text did not, so control leaves the switch and the method
        // returns 0.
        break;
      }
      case -80378264: {
        if(tag.equals("layout/layout_keyboard_0")) {
          return R.layout.layout_keyboard;
        }
        break;
      }
      case -1880342218: {
        if(tag.equals("layout/item_type_img_0")) {
          return R.layout.item_type_img;
        }
        break;
      }
      case -1527105049: {
        if(tag.equals("layout/layout_type_choice_0")) {
          return R.layout.layout_type_choice;
        }
        break;
      }
      case 771346347: {
        if(tag.equals("layout/activity_add_record_0")) {
          return R.layout.activity_add_record;
        }
        break;
      }
      case -1378399713: {
        if(tag.equals("layout/activity_statistics_0")) {
          return R.layout.activity_statistics;
        }
        break;
      }
      case 991204105: {
        if(tag.equals("layout/activity_type_sort_0")) {
          return R.layout.activity_type_sort;
        }
        break;
      }
      case -2000360299: {
        if(tag.equals("layout/layout_type_page_0")) {
          return R.layout.layout_type_page;
        }
        break;
      }
      case 1757106199: {
        if(tag.equals("layout/item_record_sort_money_0")) {
          return R.layout.item_record_sort_money;
        }
        break;
      }
      case -1618828265: {
        if(tag.equals("layout/item_home_0")) {
          return R.layout.item_home;
        }
        break;
      }
      case 293647131: {
        if(tag.equals("layout/activity_home_0")) {
          return R.layout.activity_home;
        }
        break;
      }
      case 1681375892: {
        if(tag.equals("layout/activity_add_type_0")) {
          return R.layout.activity_add_type;
        }
        break;
      }
      case -1491387884: {
        if(tag.equals("layout/item_type_manage_0")) {
          return R.layout.item_type_manage;
        }
        break;
      }
      case -1702599290: {
        if(tag.equals("layout/fragment_reports_0")) {
          return R.layout.fragment_reports;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return R.layout.activity_setting;
        }
        break;
      }
      case -1265953870: {
        if(tag.equals("layout/item_type_0")) {
          return R.layout.item_type;
        }
        break;
      }
      case -1293333022: {
        if(tag.equals("layout/fragment_bill_0")) {
          return R.layout.fragment_bill;
        }
        break;
      }
      case -856912532: {
        if(tag.equals("layout/item_report_0")) {
          return R.layout.item_report;
        }
        break;
      }
      case 1820524176: {
        if(tag.equals("layout/activity_type_manage_0")) {
          return R.layout.activity_type_manage;
        }
        break;
      }
      case 2127421325: {
        if(tag.equals("layout/item_type_sort_0")) {
          return R.layout.item_type_sort;
        }
        break;
      }
      case 2020107416: {
        if(tag.equals("layout/fragment_type_records_0")) {
          return R.layout.fragment_type_records;
        }
        break;
      }
    }
    // Reached for any tag whose hash or text matches no known layout.
    return 0;
  }

  /**
   * Looks up the field name for a binding id by indexing the sKeys table. Index 0 gives "_all",
   * and id 6 gives "title".
   */
  String convertBrIdToString(int id) {
    // The table has 9 entries, so valid ids are 0 through 8. Any negative id, or id 9 or above,
    // returns null instead of throwing ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Holds the id-to-name table in a nested class, so the array is created only when
   * convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * The position of each name is its id, so inserting or reordering entries shifts every later
     * lookup. Keep the list in the same order as the ids it is read with.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"affirmEnable"
      ,"bottomMargin"
      ,"isDataShow"
      ,"recordType"
      ,"recordWithType"
      ,"title"
      ,"typeImg"
      ,"typeSumMoney"};
  }
}
