/*
 * Maps layout resource ids and root-view tags to data-binding classes for the 27 layouts listed
 * here. getDataBinder first turns a layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the matching binding. getLayoutId runs the other way,
 * from a tag string back to the resource id through InnerLayoutIdLookup, and convertBrIdToString
 * names binding variable ids through InnerBrLookup. The lookup tables and the switch must list the
 * same layouts, or a lookup yields null or a case is never reached.
 */
package com.pelbetra.scenicview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbetra.scenicview.databinding.ActivityAboutBindingImpl;
import com.pelbetra.scenicview.databinding.ActivityAreaBindingImpl;
import com.pelbetra.scenicview.databinding.ActivityBaiduStreetBindingImpl;
import com.pelbetra.scenicview.databinding.ActivityBuyVipBindingImpl;
import com.pelbetra.scenicview.databinding.ActivityCompassBindingImpl;
import com.pelbetra.scenicview.databinding.ActivityContentBindingImpl;
import com.pelbetra.scenicview.databinding.ActivityCountryListBindingImpl;
import com.pelbetra.scenicview.databinding.ActivityGpsSpeedBindingImpl;
import com.pelbetra.scenicview.databinding.ActivityLineBindingImpl;
import com.pelbetra.scenicview.databinding.ActivityListBindingImpl;
import com.pelbetra.scenicview.databinding.ActivityMainBindingImpl;
import com.pelbetra.scenicview.databinding.ActivityPoiBindingImpl;
import com.pelbetra.scenicview.databinding.ActivityPolicyBindingImpl;
import com.pelbetra.scenicview.databinding.ActivityScenicBindingImpl;
import com.pelbetra.scenicview.databinding.ActivityScenicListBindingImpl;
import com.pelbetra.scenicview.databinding.ActivitySearchBindingImpl;
import com.pelbetra.scenicview.databinding.ActivitySearchScenicBindingImpl;
import com.pelbetra.scenicview.databinding.ActivityShareAppBindingImpl;
import com.pelbetra.scenicview.databinding.ActivitySplashBindingImpl;
import com.pelbetra.scenicview.databinding.ActivityYijianfanhuiBindingImpl;
import com.pelbetra.scenicview.databinding.FragmentChinaScenicBindingImpl;
import com.pelbetra.scenicview.databinding.FragmentFirstBindingImpl;
import com.pelbetra.scenicview.databinding.FragmentListBindingImpl;
import com.pelbetra.scenicview.databinding.FragmentTwoBindingImpl;
import com.pelbetra.scenicview.databinding.FragmentUserBindingImpl;
import com.pelbetra.scenicview.databinding.FragmentWorldScenicBindingImpl;
import com.pelbetra.scenicview.databinding.FragmentZhinanzhenBindingImpl;
import com.szrc.dituo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables that are filled once during class initialization, so every instance
 * answers the same way and no state is kept between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 so that 0, which SparseIntArray.get returns for an absent key, can
   * mean an unknown layout in getDataBinder's greater-than-zero test; each constant must stay
   * unique and match exactly one case in the switch.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAREA = 2;

  private static final int LAYOUT_ACTIVITYBAIDUSTREET = 3;

  private static final int LAYOUT_ACTIVITYBUYVIP = 4;

  private static final int LAYOUT_ACTIVITYCOMPASS = 5;

  private static final int LAYOUT_ACTIVITYCONTENT = 6;

  private static final int LAYOUT_ACTIVITYCOUNTRYLIST = 7;

  private static final int LAYOUT_ACTIVITYGPSSPEED = 8;

  private static final int LAYOUT_ACTIVITYLINE = 9;

  private static final int LAYOUT_ACTIVITYLIST = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYPOI = 12;

  private static final int LAYOUT_ACTIVITYPOLICY = 13;

  private static final int LAYOUT_ACTIVITYSCENIC = 14;

  private static final int LAYOUT_ACTIVITYSCENICLIST = 15;

  private static final int LAYOUT_ACTIVITYSEARCH = 16;

  private static final int LAYOUT_ACTIVITYSEARCHSCENIC = 17;

  private static final int LAYOUT_ACTIVITYSHAREAPP = 18;

  private static final int LAYOUT_ACTIVITYSPLASH = 19;

  private static final int LAYOUT_ACTIVITYYIJIANFANHUI = 20;

  private static final int LAYOUT_FRAGMENTCHINASCENIC = 21;

  private static final int LAYOUT_FRAGMENTFIRST = 22;

  private static final int LAYOUT_FRAGMENTLIST = 23;

  private static final int LAYOUT_FRAGMENTTWO = 24;

  private static final int LAYOUT_FRAGMENTUSER = 25;

  private static final int LAYOUT_FRAGMENTWORLDSCENIC = 26;

  private static final int LAYOUT_FRAGMENTZHINANZHEN = 27;

  /**
   * The capacity of 27 matches the number of put calls below; it only presizes the array, so
   * adding a layout without changing it still works.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Keys are R.layout resource ids and values are the local numbers above; for example
    // R.layout.activity_about maps to 1, which selects the LAYOUT_ACTIVITYABOUT case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area, LAYOUT_ACTIVITYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baidu_street, LAYOUT_ACTIVITYBAIDUSTREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_vip, LAYOUT_ACTIVITYBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass, LAYOUT_ACTIVITYCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content, LAYOUT_ACTIVITYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_list, LAYOUT_ACTIVITYCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gps_speed, LAYOUT_ACTIVITYGPSSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_line, LAYOUT_ACTIVITYLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poi, LAYOUT_ACTIVITYPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scenic, LAYOUT_ACTIVITYSCENIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scenic_list, LAYOUT_ACTIVITYSCENICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_scenic, LAYOUT_ACTIVITYSEARCHSCENIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_app, LAYOUT_ACTIVITYSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yijianfanhui, LAYOUT_ACTIVITYYIJIANFANHUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_china_scenic, LAYOUT_FRAGMENTCHINASCENIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first, LAYOUT_FRAGMENTFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two, LAYOUT_FRAGMENTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_world_scenic, LAYOUT_FRAGMENTWORLDSCENIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zhinanzhen, LAYOUT_FRAGMENTZHINANZHEN);
  }

  /**
   * Builds the binding for a single root view: returns null when layoutId is not in the table,
   * throws RuntimeException when the view has no tag, and throws IllegalArgumentException when the
   * tag is not the exact string expected for that layout, which stops a view inflated from another
   * layout from being bound with the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table gives 0, which skips the switch and falls through to the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and null-checked before the switch, so a tagless view fails here even
      // though each case tests the tag again.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Putting the constant first means a non-String tag simply compares false and reaches
          // the exception below; for example, a view tagged "layout/activity_main_0" passed with
          // R.layout.activity_about throws there.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the expected layout and prints the received tag, so a mismatched
          // view can be traced to the layout it actually came from.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAREA: {
          if ("layout/activity_area_0".equals(tag)) {
            return new ActivityAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBAIDUSTREET: {
          if ("layout/activity_baidu_street_0".equals(tag)) {
            return new ActivityBaiduStreetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baidu_street is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYVIP: {
          if ("layout/activity_buy_vip_0".equals(tag)) {
            return new ActivityBuyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPASS: {
          if ("layout/activity_compass_0".equals(tag)) {
            return new ActivityCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTENT: {
          if ("layout/activity_content_0".equals(tag)) {
            return new ActivityContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYLIST: {
          if ("layout/activity_country_list_0".equals(tag)) {
            return new ActivityCountryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGPSSPEED: {
          if ("layout/activity_gps_speed_0".equals(tag)) {
            return new ActivityGpsSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gps_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINE: {
          if ("layout/activity_line_0".equals(tag)) {
            return new ActivityLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOI: {
          if ("layout/activity_poi_0".equals(tag)) {
            return new ActivityPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICY: {
          if ("layout/activity_policy_0".equals(tag)) {
            return new ActivityPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENIC: {
          if ("layout/activity_scenic_0".equals(tag)) {
            return new ActivityScenicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scenic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENICLIST: {
          if ("layout/activity_scenic_list_0".equals(tag)) {
            return new ActivityScenicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scenic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSCENIC: {
          if ("layout/activity_search_scenic_0".equals(tag)) {
            return new ActivitySearchScenicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_scenic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREAPP: {
          if ("layout/activity_share_app_0".equals(tag)) {
            return new ActivityShareAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYIJIANFANHUI: {
          if ("layout/activity_yijianfanhui_0".equals(tag)) {
            return new ActivityYijianfanhuiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yijianfanhui is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHINASCENIC: {
          if ("layout/fragment_china_scenic_0".equals(tag)) {
            return new FragmentChinaScenicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_china_scenic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRST: {
          if ("layout/fragment_first_0".equals(tag)) {
            return new FragmentFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTWO: {
          if ("layout/fragment_two_0".equals(tag)) {
            return new FragmentTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORLDSCENIC: {
          if ("layout/fragment_world_scenic_0".equals(tag)) {
            return new FragmentWorldScenicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_world_scenic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZHINANZHEN: {
          if ("layout/fragment_zhinanzhen_0".equals(tag)) {
            return new FragmentZhinanzhenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zhinanzhen is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the table, since every matching case above either
    // returns a binding or throws.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array gives null before any lookup, and only the first
   * view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard keeps the views[0] read below from throwing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag such as "layout/activity_about_0" into R.layout.activity_about; 0 stands
   * for a null or unknown tag, the same value that means absence in the SparseIntArray lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the value is unboxed only after the null
    // test.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id from InnerBrLookup; any id other than 0 gives null,
   * which SparseArray.get returns for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding exactly one extra mapper from the base adapters
   * library, next to this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so that its table is built only when convertBrIdToString first touches it, through
   * Java's lazy class initialization; id 0, named "_all", is its only entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Loaded lazily on the first getLayoutId call; each key is the same tag string that
   * getDataBinder compares against, and each value is a resource id used as a key of
   * INTERNAL_LAYOUT_ID_LOOKUP, so an added or renamed layout must be changed in both tables and in
   * the switch.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_area_0", R.layout.activity_area);
      sKeys.put("layout/activity_baidu_street_0", R.layout.activity_baidu_street);
      sKeys.put("layout/activity_buy_vip_0", R.layout.activity_buy_vip);
      sKeys.put("layout/activity_compass_0", R.layout.activity_compass);
      sKeys.put("layout/activity_content_0", R.layout.activity_content);
      sKeys.put("layout/activity_country_list_0", R.layout.activity_country_list);
      sKeys.put("layout/activity_gps_speed_0", R.layout.activity_gps_speed);
      sKeys.put("layout/activity_line_0", R.layout.activity_line);
      sKeys.put("layout/activity_list_0", R.layout.activity_list);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_poi_0", R.layout.activity_poi);
      sKeys.put("layout/activity_policy_0", R.layout.activity_policy);
      sKeys.put("layout/activity_scenic_0", R.layout.activity_scenic);
      sKeys.put("layout/activity_scenic_list_0", R.layout.activity_scenic_list);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_scenic_0", R.layout.activity_search_scenic);
      sKeys.put("layout/activity_share_app_0", R.layout.activity_share_app);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_yijianfanhui_0", R.layout.activity_yijianfanhui);
      sKeys.put("layout/fragment_china_scenic_0", R.layout.fragment_china_scenic);
      sKeys.put("layout/fragment_first_0", R.layout.fragment_first);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_two_0", R.layout.fragment_two);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_world_scenic_0", R.layout.fragment_world_scenic);
      sKeys.put("layout/fragment_zhinanzhen_0", R.layout.fragment_zhinanzhen);
    }
  }
}
