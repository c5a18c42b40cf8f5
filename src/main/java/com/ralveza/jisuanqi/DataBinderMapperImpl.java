/*
 * Resolves Android data-binding objects for this app's layouts: given an inflated root view and a
 * layout resource id, it picks the matching binding class and builds it. A static table turns
 * resource ids into local numbers 1 to 33. The single-view getDataBinder switches on that number
 * and requires the root view's tag to equal the "layout/<name>_0" string for that layout before
 * creating a binding. getLayoutId runs the other way, from tag string back to resource id, and
 * convertBrIdToString turns a numeric binding-variable id into its name. collectDependencies hands
 * the library the mappers of other packages, and all tables are filled once in static initializers
 * and only read by the methods here.
 */
package com.ralveza.jisuanqi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralveza.jisuanqi.databinding.ActivityLoginBindingImpl;
import com.ralveza.jisuanqi.databinding.ActivityMainBindingImpl;
import com.ralveza.jisuanqi.databinding.ActivitySplashBindingImpl;
import com.ralveza.jisuanqi.databinding.DialogOutLayoutBindingImpl;
import com.ralveza.jisuanqi.databinding.DialogShowMothBindingImpl;
import com.ralveza.jisuanqi.databinding.DialogTipLayoutBindingImpl;
import com.ralveza.jisuanqi.databinding.FragmentAccidentInterResultBindingImpl;
import com.ralveza.jisuanqi.databinding.FragmentAccidentInterestBindingImpl;
import com.ralveza.jisuanqi.databinding.FragmentAnnualBonusBindingImpl;
import com.ralveza.jisuanqi.databinding.FragmentAnnualBonusResultBindingImpl;
import com.ralveza.jisuanqi.databinding.FragmentGuideBindingImpl;
import com.ralveza.jisuanqi.databinding.FragmentHomeBindingImpl;
import com.ralveza.jisuanqi.databinding.FragmentLineOperationBindingImpl;
import com.ralveza.jisuanqi.databinding.FragmentLineOperationResultBindingImpl;
import com.ralveza.jisuanqi.databinding.FragmentMineBindingImpl;
import com.ralveza.jisuanqi.databinding.FragmentOtherBindingImpl;
import com.ralveza.jisuanqi.databinding.FragmentPolicyBindingImpl;
import com.ralveza.jisuanqi.databinding.FragmentPropertyBindingImpl;
import com.ralveza.jisuanqi.databinding.FragmentPropertyResultBindingImpl;
import com.ralveza.jisuanqi.databinding.FragmentPublicInstitutionBindingImpl;
import com.ralveza.jisuanqi.databinding.FragmentPublicInstitutionResultBindingImpl;
import com.ralveza.jisuanqi.databinding.FragmentRemunerationBindingImpl;
import com.ralveza.jisuanqi.databinding.FragmentRemunerationResultBindingImpl;
import com.ralveza.jisuanqi.databinding.FragmentVipBindingImpl;
import com.ralveza.jisuanqi.databinding.FragmentWage2BindingImpl;
import com.ralveza.jisuanqi.databinding.FragmentWage2ResultBindingImpl;
import com.ralveza.jisuanqi.databinding.FragmentWageBindingImpl;
import com.ralveza.jisuanqi.databinding.FragmentWageResultBindingImpl;
import com.ralveza.jisuanqi.databinding.ItemDialogBindingImpl;
import com.ralveza.jisuanqi.databinding.ItemGoodBindingImpl;
import com.ralveza.jisuanqi.databinding.ItemHomeBindingImpl;
import com.ralveza.jisuanqi.databinding.ItemPolicyBindingImpl;
import com.ralveza.jisuanqi.databinding.LayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method is a lookup over fixed tables, so an instance holds no state of its own and all
 * instances share the static fields.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, never 0, because SparseIntArray.get returns 0 for a missing
   * key. That leaves 0 to mean "not one of these layouts", and the > 0 checks in both
   * getDataBinder overloads depend on it.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_DIALOGOUTLAYOUT = 4;

  private static final int LAYOUT_DIALOGSHOWMOTH = 5;

  private static final int LAYOUT_DIALOGTIPLAYOUT = 6;

  /**
   * accident_inter_result (7) comes before accident_interest (8) because '_' sorts before 'e' in
   * character order.
   */
  private static final int LAYOUT_FRAGMENTACCIDENTINTERRESULT = 7;

  private static final int LAYOUT_FRAGMENTACCIDENTINTEREST = 8;

  private static final int LAYOUT_FRAGMENTANNUALBONUS = 9;

  private static final int LAYOUT_FRAGMENTANNUALBONUSRESULT = 10;

  private static final int LAYOUT_FRAGMENTGUIDE = 11;

  private static final int LAYOUT_FRAGMENTHOME = 12;

  private static final int LAYOUT_FRAGMENTLINEOPERATION = 13;

  private static final int LAYOUT_FRAGMENTLINEOPERATIONRESULT = 14;

  private static final int LAYOUT_FRAGMENTMINE = 15;

  private static final int LAYOUT_FRAGMENTOTHER = 16;

  private static final int LAYOUT_FRAGMENTPOLICY = 17;

  private static final int LAYOUT_FRAGMENTPROPERTY = 18;

  private static final int LAYOUT_FRAGMENTPROPERTYRESULT = 19;

  private static final int LAYOUT_FRAGMENTPUBLICINSTITUTION = 20;

  private static final int LAYOUT_FRAGMENTPUBLICINSTITUTIONRESULT = 21;

  private static final int LAYOUT_FRAGMENTREMUNERATION = 22;

  private static final int LAYOUT_FRAGMENTREMUNERATIONRESULT = 23;

  private static final int LAYOUT_FRAGMENTVIP = 24;

  private static final int LAYOUT_FRAGMENTWAGE = 25;

  /**
   * fragment_wage (25) is followed by fragment_wage2 (26) and fragment_wage2_result (27), with
   * fragment_wage_result last at 28, because '2' sorts before '_'. Only the pairing between these
   * constants, the static table and the switch matters for matching, not the numeric order.
   */
  private static final int LAYOUT_FRAGMENTWAGE2 = 26;

  private static final int LAYOUT_FRAGMENTWAGE2RESULT = 27;

  private static final int LAYOUT_FRAGMENTWAGERESULT = 28;

  private static final int LAYOUT_ITEMDIALOG = 29;

  private static final int LAYOUT_ITEMGOOD = 30;

  private static final int LAYOUT_ITEMHOME = 31;

  private static final int LAYOUT_ITEMPOLICY = 32;

  private static final int LAYOUT_LAYOUTTOOLBAR = 33;

  /**
   * Maps an R.layout resource id to its local number and is sized for the 33 entries put below. A
   * resource id absent from this table makes both getDataBinder overloads return null without
   * reading any view.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each put pairs one resource id with one local number; if two layouts ever shared a resource
    // id, the later put would overwrite the earlier one. A layout added here also needs a case in
    // the switch and a key in InnerLayoutIdLookup; otherwise the lookup succeeds but the switch
    // falls through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_out_layout, LAYOUT_DIALOGOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_moth, LAYOUT_DIALOGSHOWMOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_layout, LAYOUT_DIALOGTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accident_inter_result, LAYOUT_FRAGMENTACCIDENTINTERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accident_interest, LAYOUT_FRAGMENTACCIDENTINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_annual_bonus, LAYOUT_FRAGMENTANNUALBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_annual_bonus_result, LAYOUT_FRAGMENTANNUALBONUSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_line_operation, LAYOUT_FRAGMENTLINEOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_line_operation_result, LAYOUT_FRAGMENTLINEOPERATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other, LAYOUT_FRAGMENTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy, LAYOUT_FRAGMENTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property, LAYOUT_FRAGMENTPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property_result, LAYOUT_FRAGMENTPROPERTYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_institution, LAYOUT_FRAGMENTPUBLICINSTITUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_institution_result, LAYOUT_FRAGMENTPUBLICINSTITUTIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remuneration, LAYOUT_FRAGMENTREMUNERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remuneration_result, LAYOUT_FRAGMENTREMUNERATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wage, LAYOUT_FRAGMENTWAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wage2, LAYOUT_FRAGMENTWAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wage2_result, LAYOUT_FRAGMENTWAGE2RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wage_result, LAYOUT_FRAGMENTWAGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog, LAYOUT_ITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_policy, LAYOUT_ITEMPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Builds the binding for a single inflated root view. An unknown resource id returns null. For a
   * known id, a null or mismatched tag throws instead of returning null, so a view inflated from
   * the wrong layout fails loudly rather than being skipped.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, layoutId R.layout.fragment_home yields 12, while an id never put into the table
    // yields the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is found in the table, so views of unlisted layouts are
      // never inspected.
      final Object tag = view.getTag();
      // A null tag throws RuntimeException for every listed layout, before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and builds the matching binding from the
      // component and the view. equals is called on the string literal, so a tag of another type
      // fails the comparison and reaches the IllegalArgumentException, whose message shows the tag
      // through string concatenation.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // Trace: R.layout.activity_login gives local 1, and a tag of "layout/activity_login_0"
          // returns an ActivityLoginBindingImpl. A tag of "layout/activity_main_0" here would
          // throw instead, even though that tag is valid for layout 2.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOUTLAYOUT: {
          if ("layout/dialog_out_layout_0".equals(tag)) {
            return new DialogOutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_out_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWMOTH: {
          if ("layout/dialog_show_moth_0".equals(tag)) {
            return new DialogShowMothBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_moth is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPLAYOUT: {
          if ("layout/dialog_tip_layout_0".equals(tag)) {
            return new DialogTipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCIDENTINTERRESULT: {
          if ("layout/fragment_accident_inter_result_0".equals(tag)) {
            return new FragmentAccidentInterResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accident_inter_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCIDENTINTEREST: {
          if ("layout/fragment_accident_interest_0".equals(tag)) {
            return new FragmentAccidentInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accident_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANNUALBONUS: {
          if ("layout/fragment_annual_bonus_0".equals(tag)) {
            return new FragmentAnnualBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_annual_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANNUALBONUSRESULT: {
          if ("layout/fragment_annual_bonus_result_0".equals(tag)) {
            return new FragmentAnnualBonusResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_annual_bonus_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        // Matching is by the exact string, so "layout/fragment_home_1" or a tag without the
        // "layout/" prefix is rejected.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINEOPERATION: {
          if ("layout/fragment_line_operation_0".equals(tag)) {
            return new FragmentLineOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_line_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINEOPERATIONRESULT: {
          if ("layout/fragment_line_operation_result_0".equals(tag)) {
            return new FragmentLineOperationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_line_operation_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHER: {
          if ("layout/fragment_other_0".equals(tag)) {
            return new FragmentOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICY: {
          if ("layout/fragment_policy_0".equals(tag)) {
            return new FragmentPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROPERTY: {
          if ("layout/fragment_property_0".equals(tag)) {
            return new FragmentPropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_property is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROPERTYRESULT: {
          if ("layout/fragment_property_result_0".equals(tag)) {
            return new FragmentPropertyResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_property_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLICINSTITUTION: {
          if ("layout/fragment_public_institution_0".equals(tag)) {
            return new FragmentPublicInstitutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_public_institution is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLICINSTITUTIONRESULT: {
          if ("layout/fragment_public_institution_result_0".equals(tag)) {
            return new FragmentPublicInstitutionResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_public_institution_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMUNERATION: {
          if ("layout/fragment_remuneration_0".equals(tag)) {
            return new FragmentRemunerationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remuneration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMUNERATIONRESULT: {
          if ("layout/fragment_remuneration_result_0".equals(tag)) {
            return new FragmentRemunerationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remuneration_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAGE: {
          if ("layout/fragment_wage_0".equals(tag)) {
            return new FragmentWageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAGE2: {
          if ("layout/fragment_wage2_0".equals(tag)) {
            return new FragmentWage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wage2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAGE2RESULT: {
          if ("layout/fragment_wage2_result_0".equals(tag)) {
            return new FragmentWage2ResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wage2_result is invalid. Received: " + tag);
        }
        // Case order has no effect on matching, because each case is reached only through its own
        // constant.
        case  LAYOUT_FRAGMENTWAGERESULT: {
          if ("layout/fragment_wage_result_0".equals(tag)) {
            return new FragmentWageResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wage_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOG: {
          if ("layout/item_dialog_0".equals(tag)) {
            return new ItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOLICY: {
          if ("layout/item_policy_0".equals(tag)) {
            return new ItemPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_policy is invalid. Received: " + tag);
        }
        // Last listed layout, number 33. A local number above 33 could only come from a new put
        // without a case here, and it would end at return null.
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case
    // above either returns or throws.
    return null;
  }

  /**
   * Overload for bindings that span several root views. A null or empty array returns null at
   * once; otherwise only the tag of views[0] is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
        return null;
    }
    // Uses the same resource-id-to-local-number lookup as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view still throws, as in the single-view path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no layouts, so a known layout with a tagged first view falls through to
      // return null. None of the layouts here gets a binding through this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string into its R.layout resource id, the inverse of the tag check in
   * getDataBinder. A null tag and a tag missing from InnerLayoutIdLookup both give 0. tmpVal is
   * tested for null before unboxing, which would otherwise throw NullPointerException.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_home_0" yields R.layout.item_home, while "layout/item_home_1" or
    // "item_home" yields 0, because only exact keys match.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a local id from InnerBrLookup: 14 gives "viewModel" and 0 gives
   * "_all". An id outside 0 to 15 is not in the table, so SparseArray.get returns null for it and
   * that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below. Each call builds new mapper instances in a
    // fixed order. The first comes from the data-binding library's base adapters, and the rest
    // come from other packages the app depends on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from local variable ids 0 to 15 to their names, sized 16 for exactly those entries. The
   * names are in character-code order, which is why onclickAdd, with a lower-case c, follows the
   * onClick names.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0, "_all", heads the table. Each later id is one more than the one before, so the keys
      // have no gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "content");
      sKeys.put(3, "loadMoreState");
      sKeys.put(4, "name");
      sKeys.put(5, "onClickBack");
      sKeys.put(6, "onClickJump");
      sKeys.put(7, "onClickShowPage");
      sKeys.put(8, "onclickAdd");
      sKeys.put(9, "page");
      sKeys.put(10, "show");
      sKeys.put(11, "time");
      sKeys.put(12, "title");
      sKeys.put(13, "url");
      sKeys.put(14, "viewModel");
      sKeys.put(15, "vm");
    }
  }

  /**
   * Maps each tag string to its R.layout resource id for getLayoutId. The keys are the same 33
   * strings that getDataBinder compares against. A layout renamed in one place must be renamed in
   * both, or tag lookups and binding creation disagree.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // The values are the same resource ids that INTERNAL_LAYOUT_ID_LOOKUP uses as keys, so
      // chaining the two tables turns a tag into a local number. For example,
      // "layout/fragment_vip_0" gives R.layout.fragment_vip, which gives 24.
      sKeys.put("layout/activity_login_0", com.ralveza.jisuanqi.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.ralveza.jisuanqi.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.ralveza.jisuanqi.R.layout.activity_splash);
      sKeys.put("layout/dialog_out_layout_0", com.ralveza.jisuanqi.R.layout.dialog_out_layout);
      sKeys.put("layout/dialog_show_moth_0", com.ralveza.jisuanqi.R.layout.dialog_show_moth);
      sKeys.put("layout/dialog_tip_layout_0", com.ralveza.jisuanqi.R.layout.dialog_tip_layout);
      sKeys.put("layout/fragment_accident_inter_result_0", com.ralveza.jisuanqi.R.layout.fragment_accident_inter_result);
      sKeys.put("layout/fragment_accident_interest_0", com.ralveza.jisuanqi.R.layout.fragment_accident_interest);
      sKeys.put("layout/fragment_annual_bonus_0", com.ralveza.jisuanqi.R.layout.fragment_annual_bonus);
      sKeys.put("layout/fragment_annual_bonus_result_0", com.ralveza.jisuanqi.R.layout.fragment_annual_bonus_result);
      sKeys.put("layout/fragment_guide_0", com.ralveza.jisuanqi.R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_0", com.ralveza.jisuanqi.R.layout.fragment_home);
      sKeys.put("layout/fragment_line_operation_0", com.ralveza.jisuanqi.R.layout.fragment_line_operation);
      sKeys.put("layout/fragment_line_operation_result_0", com.ralveza.jisuanqi.R.layout.fragment_line_operation_result);
      sKeys.put("layout/fragment_mine_0", com.ralveza.jisuanqi.R.layout.fragment_mine);
      sKeys.put("layout/fragment_other_0", com.ralveza.jisuanqi.R.layout.fragment_other);
      sKeys.put("layout/fragment_policy_0", com.ralveza.jisuanqi.R.layout.fragment_policy);
      sKeys.put("layout/fragment_property_0", com.ralveza.jisuanqi.R.layout.fragment_property);
      sKeys.put("layout/fragment_property_result_0", com.ralveza.jisuanqi.R.layout.fragment_property_result);
      sKeys.put("layout/fragment_public_institution_0", com.ralveza.jisuanqi.R.layout.fragment_public_institution);
      sKeys.put("layout/fragment_public_institution_result_0", com.ralveza.jisuanqi.R.layout.fragment_public_institution_result);
      sKeys.put("layout/fragment_remuneration_0", com.ralveza.jisuanqi.R.layout.fragment_remuneration);
      sKeys.put("layout/fragment_remuneration_result_0", com.ralveza.jisuanqi.R.layout.fragment_remuneration_result);
      sKeys.put("layout/fragment_vip_0", com.ralveza.jisuanqi.R.layout.fragment_vip);
      sKeys.put("layout/fragment_wage_0", com.ralveza.jisuanqi.R.layout.fragment_wage);
      sKeys.put("layout/fragment_wage2_0", com.ralveza.jisuanqi.R.layout.fragment_wage2);
      sKeys.put("layout/fragment_wage2_result_0", com.ralveza.jisuanqi.R.layout.fragment_wage2_result);
      sKeys.put("layout/fragment_wage_result_0", com.ralveza.jisuanqi.R.layout.fragment_wage_result);
      sKeys.put("layout/item_dialog_0", com.ralveza.jisuanqi.R.layout.item_dialog);
      sKeys.put("layout/item_good_0", com.ralveza.jisuanqi.R.layout.item_good);
      sKeys.put("layout/item_home_0", com.ralveza.jisuanqi.R.layout.item_home);
      sKeys.put("layout/item_policy_0", com.ralveza.jisuanqi.R.layout.item_policy);
      sKeys.put("layout/layout_toolbar_0", com.ralveza.jisuanqi.R.layout.layout_toolbar);
    }
  }
}
