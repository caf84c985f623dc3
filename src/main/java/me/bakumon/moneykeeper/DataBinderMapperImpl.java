/*
 * Turns Android layout resource ids and view tags into binding objects for the data binding
 * library, and maps binding variable ids back to their names. A call to getDataBinder first
 * converts the resource id into a dense local number from 1 to 27 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected string for
 * that layout and constructs the matching binding class. getLayoutId runs the reverse path, from
 * tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. All shared state is static tables filled once in static initializers and only
 * read afterwards, so the methods need no particular call order.
 */
package me.bakumon.moneykeeper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.bakumon.moneykeeper.databinding.ActivityAboutBindingImpl;
import me.bakumon.moneykeeper.databinding.ActivityAddRecordBindingImpl;
import me.bakumon.moneykeeper.databinding.ActivityAddTypeBindingImpl;
import me.bakumon.moneykeeper.databinding.ActivityHomeBindingImpl;
import me.bakumon.moneykeeper.databinding.ActivitySettingBindingImpl;
import me.bakumon.moneykeeper.databinding.ActivityStatistics2BindingImpl;
import me.bakumon.moneykeeper.databinding.ActivityStatisticsBindingImpl;
import me.bakumon.moneykeeper.databinding.ActivityTypeManageBindingImpl;
import me.bakumon.moneykeeper.databinding.ActivityTypeSortBindingImpl;
import me.bakumon.moneykeeper.databinding.FragmentBillBindingImpl;
import me.bakumon.moneykeeper.databinding.FragmentReportsBindingImpl;
import me.bakumon.moneykeeper.databinding.FragmentTypeRecordsBindingImpl;
import me.bakumon.moneykeeper.databinding.ItemBackupFilesBindingImpl;
import me.bakumon.moneykeeper.databinding.ItemHomeBindingImpl;
import me.bakumon.moneykeeper.databinding.ItemOpenSourceBindingImpl;
import me.bakumon.moneykeeper.databinding.ItemRecordSortMoneyBindingImpl;
import me.bakumon.moneykeeper.databinding.ItemReportBindingImpl;
import me.bakumon.moneykeeper.databinding.ItemTypeBindingImpl;
import me.bakumon.moneykeeper.databinding.ItemTypeImgBindingImpl;
import me.bakumon.moneykeeper.databinding.ItemTypeManageBindingImpl;
import me.bakumon.moneykeeper.databinding.ItemTypeSortBindingImpl;
import me.bakumon.moneykeeper.databinding.LayoutKeyboardBindingImpl;
import me.bakumon.moneykeeper.databinding.LayoutTitleBarBindingImpl;
import me.bakumon.moneykeeper.databinding.LayoutTypeChoice2BindingImpl;
import me.bakumon.moneykeeper.databinding.LayoutTypeChoice3BindingImpl;
import me.bakumon.moneykeeper.databinding.LayoutTypeChoiceBindingImpl;
import me.bakumon.moneykeeper.databinding.LayoutTypePageBindingImpl;

/**
 * Subclass of the data binding library's DataBinderMapper, so its lookups for this app's layouts
 * are answered by the tables and switches below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and run without gaps to 27 because SparseIntArray.get returns
   * 0 for a missing key. The value 0 therefore has to mean "not one of these layouts", and no
   * constant may ever be 0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDRECORD = 2;

  private static final int LAYOUT_ACTIVITYADDTYPE = 3;

  private static final int LAYOUT_ACTIVITYHOME = 4;

  private static final int LAYOUT_ACTIVITYSETTING = 5;

  private static final int LAYOUT_ACTIVITYSTATISTICS = 6;

  private static final int LAYOUT_ACTIVITYSTATISTICS2 = 7;

  private static final int LAYOUT_ACTIVITYTYPEMANAGE = 8;

  private static final int LAYOUT_ACTIVITYTYPESORT = 9;

  private static final int LAYOUT_FRAGMENTBILL = 10;

  private static final int LAYOUT_FRAGMENTREPORTS = 11;

  private static final int LAYOUT_FRAGMENTTYPERECORDS = 12;

  private static final int LAYOUT_ITEMBACKUPFILES = 13;

  private static final int LAYOUT_ITEMHOME = 14;

  private static final int LAYOUT_ITEMOPENSOURCE = 15;

  private static final int LAYOUT_ITEMRECORDSORTMONEY = 16;

  private static final int LAYOUT_ITEMREPORT = 17;

  private static final int LAYOUT_ITEMTYPE = 18;

  private static final int LAYOUT_ITEMTYPEIMG = 19;

  private static final int LAYOUT_ITEMTYPEMANAGE = 20;

  private static final int LAYOUT_ITEMTYPESORT = 21;

  private static final int LAYOUT_LAYOUTKEYBOARD = 22;

  private static final int LAYOUT_LAYOUTTITLEBAR = 23;

  private static final int LAYOUT_LAYOUTTYPECHOICE = 24;

  private static final int LAYOUT_LAYOUTTYPECHOICE2 = 25;

  private static final int LAYOUT_LAYOUTTYPECHOICE3 = 26;

  private static final int LAYOUT_LAYOUTTYPEPAGE = 27;

  /**
   * Keyed by R.layout ids, which are large and not contiguous, so a sparse array is used instead
   * of a plain array. The initial capacity of 27 equals the number of entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Runs once when the class is loaded, before any getDataBinder call can read the table. Each
    // local constant from 1 to 27 is assigned to exactly one layout here. A new layout needs a
    // constant, an entry here, a case in the switch and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_record, LAYOUT_ACTIVITYADDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_type, LAYOUT_ACTIVITYADDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistics, LAYOUT_ACTIVITYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistics2, LAYOUT_ACTIVITYSTATISTICS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_manage, LAYOUT_ACTIVITYTYPEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_sort, LAYOUT_ACTIVITYTYPESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill, LAYOUT_FRAGMENTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reports, LAYOUT_FRAGMENTREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type_records, LAYOUT_FRAGMENTTYPERECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_backup_files, LAYOUT_ITEMBACKUPFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_source, LAYOUT_ITEMOPENSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_sort_money, LAYOUT_ITEMRECORDSORTMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type, LAYOUT_ITEMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_img, LAYOUT_ITEMTYPEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_manage, LAYOUT_ITEMTYPEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_sort, LAYOUT_ITEMTYPESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_keyboard, LAYOUT_LAYOUTKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_type_choice, LAYOUT_LAYOUTTYPECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_type_choice2, LAYOUT_LAYOUTTYPECHOICE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_type_choice3, LAYOUT_LAYOUTTYPECHOICE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_type_page, LAYOUT_LAYOUTTYPEPAGE);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId is not in
   * the table. It throws when the layout is known but the view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0 here. For example, a layout from another module falls
    // through to the final return null without the view being touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are this class's layouts. The tag is read only after this check, so
    // views of foreign layouts never have their tag inspected.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, so a known layout with an untagged root fails
      // with this generic message, not with the per-layout message below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 27 has a case, and each case either returns or throws. The trailing
      // return null is therefore reached only when the lookup gave 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The tag is compared with String.equals, so a tag that is not a String, or a string
          // with any other spelling, falls through to the exception. For example, a view of
          // activity_about tagged "layout/activity_home_0" throws with that received tag in the
          // message.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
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
        case  LAYOUT_ACTIVITYSTATISTICS2: {
          if ("layout/activity_statistics2_0".equals(tag)) {
            return new ActivityStatistics2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistics2 is invalid. Received: " + tag);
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
        case  LAYOUT_ITEMBACKUPFILES: {
          if ("layout/item_backup_files_0".equals(tag)) {
            return new ItemBackupFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_backup_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENSOURCE: {
          if ("layout/item_open_source_0".equals(tag)) {
            return new ItemOpenSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_source is invalid. Received: " + tag);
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
        // The binding constructor for this layout takes a View array, so the single view is
        // wrapped in a one-element array. The multi-view overload below passes its array straight
        // through instead.
        case  LAYOUT_LAYOUTKEYBOARD: {
          if ("layout/layout_keyboard_0".equals(tag)) {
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
        case  LAYOUT_LAYOUTTYPECHOICE2: {
          if ("layout/layout_type_choice2_0".equals(tag)) {
            return new LayoutTypeChoice2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_type_choice2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTYPECHOICE3: {
          if ("layout/layout_type_choice3_0".equals(tag)) {
            return new LayoutTypeChoice3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_type_choice3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTYPEPAGE: {
          if ("layout/layout_type_page_0".equals(tag)) {
            // Same wrapping as for layout_keyboard: this layout's binding also takes an array of
            // root views.
            return new LayoutTypePageBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_type_page is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids this mapper does not know. The null result means no binding
    // was produced here.
    return null;
  }

  /**
   * Overload for layouts whose inflation yields several root views. A null or empty array returns
   * null before any lookup, so views[0] below is always present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array are passed to the
      // binding constructor unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only layout_keyboard and layout_type_page have cases here. Any other known layout, such as
      // activity_home, leaves the switch without matching and returns null below, even though the
      // single-view overload would bind it.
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
   * Reverse lookup from a root view's tag string to its R.layout id. Both a null tag and an
   * unknown tag return 0, so callers cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The nested class, and with it the HashMap, is initialized on first access to sKeys. For
    // example, "layout/item_home_0" maps to R.layout.item_home, and "layout/item_home_1" is absent
    // and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. SparseArray.get returns null for a missing key, so any
   * id outside 0 to 10 yields null, while 8 yields "title".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. Here that is only the base adapters library's
   * DataBinderMapperImpl, and the list capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding variable names keyed by consecutive ids from 0 to 10. Its capacity of 11
   * equals the number of entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is reserved for "_all", and variable names follow in alphabetical order from id 1.
      // Adding a variable in the middle would shift every later id, so the ids must stay in step
      // with the ids the bindings use.
      sKeys.put(0, "_all");
      sKeys.put(1, "affirmEnable");
      sKeys.put(2, "backupBean");
      sKeys.put(3, "bottomMargin");
      sKeys.put(4, "isDataShow");
      sKeys.put(5, "openSource");
      sKeys.put(6, "recordType");
      sKeys.put(7, "recordWithType");
      sKeys.put(8, "title");
      sKeys.put(9, "typeImg");
      sKeys.put(10, "typeSumMoney");
    }
  }

  /**
   * Table from tag strings to R.layout ids for getLayoutId. Its 27 keys are the same strings the
   * getDataBinder switches compare against, so a tag renamed in one place must be renamed in the
   * other. Otherwise getLayoutId and getDataBinder stop agreeing on which views belong to which
   * layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key is "layout/", the layout's resource name, and the suffix "_0", matching the
      // string checked for that layout in getDataBinder. All entries are added here once, when the
      // nested class is first used.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_record_0", R.layout.activity_add_record);
      sKeys.put("layout/activity_add_type_0", R.layout.activity_add_type);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_statistics_0", R.layout.activity_statistics);
      sKeys.put("layout/activity_statistics2_0", R.layout.activity_statistics2);
      sKeys.put("layout/activity_type_manage_0", R.layout.activity_type_manage);
      sKeys.put("layout/activity_type_sort_0", R.layout.activity_type_sort);
      sKeys.put("layout/fragment_bill_0", R.layout.fragment_bill);
      sKeys.put("layout/fragment_reports_0", R.layout.fragment_reports);
      sKeys.put("layout/fragment_type_records_0", R.layout.fragment_type_records);
      sKeys.put("layout/item_backup_files_0", R.layout.item_backup_files);
      sKeys.put("layout/item_home_0", R.layout.item_home);
      sKeys.put("layout/item_open_source_0", R.layout.item_open_source);
      sKeys.put("layout/item_record_sort_money_0", R.layout.item_record_sort_money);
      sKeys.put("layout/item_report_0", R.layout.item_report);
      sKeys.put("layout/item_type_0", R.layout.item_type);
      sKeys.put("layout/item_type_img_0", R.layout.item_type_img);
      sKeys.put("layout/item_type_manage_0", R.layout.item_type_manage);
      sKeys.put("layout/item_type_sort_0", R.layout.item_type_sort);
      sKeys.put("layout/layout_keyboard_0", R.layout.layout_keyboard);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      sKeys.put("layout/layout_type_choice_0", R.layout.layout_type_choice);
      sKeys.put("layout/layout_type_choice2_0", R.layout.layout_type_choice2);
      sKeys.put("layout/layout_type_choice3_0", R.layout.layout_type_choice3);
      sKeys.put("layout/layout_type_page_0", R.layout.layout_type_page);
    }
  }
}
