/*
 * Maps Android layout resource ids and view tags to the generated binding classes for this app's
 * 28 layouts, and maps binding variable ids back to their names. A layout id is first turned into
 * a private number from 1 to 28 through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then
 * checks the root view's tag and builds the matching binding class. InnerLayoutIdLookup works in
 * the other direction, from tag string to layout id, and InnerBrLookup turns variable ids into
 * names. All of these tables are filled once in static initializers and are only read after that.
 * collectDependencies hands back six further mappers from library packages.
 */
package com.kt.changeface;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kt.changeface.databinding.ActivityLoginBindingImpl;
import com.kt.changeface.databinding.ActivityMainBindingImpl;
import com.kt.changeface.databinding.ActivityMirrorBindingImpl;
import com.kt.changeface.databinding.ActivityMirrorResultBindingImpl;
import com.kt.changeface.databinding.ActivitySearchBindingImpl;
import com.kt.changeface.databinding.ActivitySetBindingImpl;
import com.kt.changeface.databinding.ActivitySuggestionAddBindingImpl;
import com.kt.changeface.databinding.ActivitySuggestionDetailBindingImpl;
import com.kt.changeface.databinding.ActivitySuggestionListBindingImpl;
import com.kt.changeface.databinding.ActivityVideoBindingImpl;
import com.kt.changeface.databinding.ActivityVideoResultBindingImpl;
import com.kt.changeface.databinding.ActivityVipBindingImpl;
import com.kt.changeface.databinding.ActivityWebBindingImpl;
import com.kt.changeface.databinding.ActivityWriteOffDetailBindingImpl;
import com.kt.changeface.databinding.FragmentMineBindingImpl;
import com.kt.changeface.databinding.FragmentMirrorBindingImpl;
import com.kt.changeface.databinding.FragmentMirrorListBindingImpl;
import com.kt.changeface.databinding.FragmentVideoBindingImpl;
import com.kt.changeface.databinding.FragmentVideoListBindingImpl;
import com.kt.changeface.databinding.ItemFaceImgBindingImpl;
import com.kt.changeface.databinding.ItemMirrorBindingImpl;
import com.kt.changeface.databinding.ItemMyWorksBindingImpl;
import com.kt.changeface.databinding.ItemSearchHotBindingImpl;
import com.kt.changeface.databinding.ItemSearchListBindingImpl;
import com.kt.changeface.databinding.ItemSuggestionListBindingImpl;
import com.kt.changeface.databinding.ItemVideoBindingImpl;
import com.kt.changeface.databinding.ItemVideoListBindingImpl;
import com.kt.changeface.databinding.ItemVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each overridden method answers one kind of lookup. When the layout, tag or id is not one of this
 * app's, the method returns null or 0 instead of throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private layout numbers run densely from 1 to 28, in the same order as the switch cases. 0
   * is left unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYMIRROR = 3;

  private static final int LAYOUT_ACTIVITYMIRRORRESULT = 4;

  private static final int LAYOUT_ACTIVITYSEARCH = 5;

  private static final int LAYOUT_ACTIVITYSET = 6;

  private static final int LAYOUT_ACTIVITYSUGGESTIONADD = 7;

  private static final int LAYOUT_ACTIVITYSUGGESTIONDETAIL = 8;

  private static final int LAYOUT_ACTIVITYSUGGESTIONLIST = 9;

  private static final int LAYOUT_ACTIVITYVIDEO = 10;

  private static final int LAYOUT_ACTIVITYVIDEORESULT = 11;

  private static final int LAYOUT_ACTIVITYVIP = 12;

  private static final int LAYOUT_ACTIVITYWEB = 13;

  private static final int LAYOUT_ACTIVITYWRITEOFFDETAIL = 14;

  private static final int LAYOUT_FRAGMENTMINE = 15;

  private static final int LAYOUT_FRAGMENTMIRROR = 16;

  private static final int LAYOUT_FRAGMENTMIRRORLIST = 17;

  private static final int LAYOUT_FRAGMENTVIDEO = 18;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 19;

  private static final int LAYOUT_ITEMFACEIMG = 20;

  private static final int LAYOUT_ITEMMIRROR = 21;

  private static final int LAYOUT_ITEMMYWORKS = 22;

  private static final int LAYOUT_ITEMSEARCHHOT = 23;

  private static final int LAYOUT_ITEMSEARCHLIST = 24;

  private static final int LAYOUT_ITEMSUGGESTIONLIST = 25;

  private static final int LAYOUT_ITEMVIDEO = 26;

  private static final int LAYOUT_ITEMVIDEOLIST = 27;

  /**
   * 28 is the highest number and also the initial capacity of both lookup tables. Adding a layout
   * needs a new number here, a put in INTERNAL_LAYOUT_ID_LOOKUP, a put in InnerLayoutIdLookup and
   * a new switch case, all four agreeing.
   */
  private static final int LAYOUT_ITEMVIP = 28;

  /**
   * The key is the R.layout resource id and the value is the private number above. A resource id
   * that was never put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Every layout with a switch case below needs an entry here. Without one, the lookup for that
    // layout yields 0 and getDataBinder returns null before reaching its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mirror, LAYOUT_ACTIVITYMIRROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mirror_result, LAYOUT_ACTIVITYMIRRORRESULT);
    // SparseIntArray keeps its keys sorted internally, so the order of these puts has no effect on
    // lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion_add, LAYOUT_ACTIVITYSUGGESTIONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion_detail, LAYOUT_ACTIVITYSUGGESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion_list, LAYOUT_ACTIVITYSUGGESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_result, LAYOUT_ACTIVITYVIDEORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_off_detail, LAYOUT_ACTIVITYWRITEOFFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mirror, LAYOUT_FRAGMENTMIRROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mirror_list, LAYOUT_FRAGMENTMIRRORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_face_img, LAYOUT_ITEMFACEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mirror, LAYOUT_ITEMMIRROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_works, LAYOUT_ITEMMYWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hot, LAYOUT_ITEMSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_list, LAYOUT_ITEMSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggestion_list, LAYOUT_ITEMSUGGESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_list, LAYOUT_ITEMVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
  }

  /**
   * Builds the binding for a single inflated root view in three steps: translate the layout id,
   * require a tag, then create the binding class whose expected tag matches exactly.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_vip yields 28 and reaches the LAYOUT_ITEMVIP case. A layout id
    // from another module yields 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so an untagged
      // view of a foreign layout does not throw here.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error rather than a sign of a foreign layout, so
      // the method throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // The match uses String.equals on the tag object, so only this exact string passes. A
          // tag such as layout/activity_login_1, or a tag that is not a String, falls through to
          // the IllegalArgumentException below.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the tag actually received, which
          // shows which inflated file did not match.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIRROR: {
          if ("layout/activity_mirror_0".equals(tag)) {
            return new ActivityMirrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mirror is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIRRORRESULT: {
          if ("layout/activity_mirror_result_0".equals(tag)) {
            return new ActivityMirrorResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mirror_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTIONADD: {
          if ("layout/activity_suggestion_add_0".equals(tag)) {
            return new ActivitySuggestionAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTIONDETAIL: {
          if ("layout/activity_suggestion_detail_0".equals(tag)) {
            return new ActivitySuggestionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTIONLIST: {
          if ("layout/activity_suggestion_list_0".equals(tag)) {
            return new ActivitySuggestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEORESULT: {
          if ("layout/activity_video_result_0".equals(tag)) {
            return new ActivityVideoResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITEOFFDETAIL: {
          if ("layout/activity_write_off_detail_0".equals(tag)) {
            return new ActivityWriteOffDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_off_detail is invalid. Received: " + tag);
        }
        // The fragment and item cases follow the same pattern as the activity cases: one expected
        // tag and one binding class, otherwise an exception. No case returns null.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMIRROR: {
          if ("layout/fragment_mirror_0".equals(tag)) {
            return new FragmentMirrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mirror is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMIRRORLIST: {
          if ("layout/fragment_mirror_list_0".equals(tag)) {
            return new FragmentMirrorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mirror_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLIST: {
          if ("layout/fragment_video_list_0".equals(tag)) {
            return new FragmentVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFACEIMG: {
          if ("layout/item_face_img_0".equals(tag)) {
            return new ItemFaceImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_face_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMIRROR: {
          if ("layout/item_mirror_0".equals(tag)) {
            return new ItemMirrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mirror is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYWORKS: {
          if ("layout/item_my_works_0".equals(tag)) {
            return new ItemMyWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHOT: {
          if ("layout/item_search_hot_0".equals(tag)) {
            return new ItemSearchHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHLIST: {
          if ("layout/item_search_list_0".equals(tag)) {
            return new ItemSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTIONLIST: {
          if ("layout/item_suggestion_list_0".equals(tag)) {
            return new ItemSuggestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggestion_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOLIST: {
          if ("layout/item_video_list_0".equals(tag)) {
            return new ItemVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_list is invalid. Received: " + tag);
        }
        // This is the last case. The switch has no default, but every value put into the lookup, 1
        // to 28, has a case. Control therefore leaves the switch only by a return or a throw.
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is, for a layout id this mapper does not know.
    return null;
  }

  /**
   * Overload for a layout that inflates to several root views. Only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view overload. An unknown layout id yields 0
    // and goes to return null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view form, a known layout whose first view has no tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. For a known layout with a tagged first view, control therefore
      // always reaches return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, turning a tag such as layout/item_vip_0 into
   * R.layout.item_vip. Null and unknown tags give 0, the same value the SparseIntArray lookup uses
   * for not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, so the null check must come before unboxing to
    // int. Returning tmpVal directly would throw NullPointerException for tags outside the table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id; for example, 3 gives vm and 0 gives _all.
   * Ids outside 0 to 3 return null, because SparseArray.get without a default yields null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of new mapper instances on every call, one per library package. The initial
   * capacity of 6 matches the six adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.ktx.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the Java runtime initializes it, and so fills sKeys, only when
   * convertBrIdToString first reads sKeys, not when the outer mapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The entries mirror the BR constants _all, item, listener and vm with the values 0 to 3. A
     * variable added to BR needs the same id and name here, or its name converts to null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "listener");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Filled on the first getLayoutId call, under the same class-initialization rule as
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are exactly the tag strings getDataBinder compares against, each paired with its
     * layout id. Renaming a tag in one place but not the other makes getLayoutId and getDataBinder
     * disagree about that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);
    static {
      // Each tag has the form layout/, then the layout name, then _0, the same form checked in
      // every switch case above. For example, activity_login maps to layout/activity_login_0.
      sKeys.put("layout/activity_login_0", com.kt.changeface.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.kt.changeface.R.layout.activity_main);
      sKeys.put("layout/activity_mirror_0", com.kt.changeface.R.layout.activity_mirror);
      sKeys.put("layout/activity_mirror_result_0", com.kt.changeface.R.layout.activity_mirror_result);
      sKeys.put("layout/activity_search_0", com.kt.changeface.R.layout.activity_search);
      sKeys.put("layout/activity_set_0", com.kt.changeface.R.layout.activity_set);
      sKeys.put("layout/activity_suggestion_add_0", com.kt.changeface.R.layout.activity_suggestion_add);
      sKeys.put("layout/activity_suggestion_detail_0", com.kt.changeface.R.layout.activity_suggestion_detail);
      sKeys.put("layout/activity_suggestion_list_0", com.kt.changeface.R.layout.activity_suggestion_list);
      sKeys.put("layout/activity_video_0", com.kt.changeface.R.layout.activity_video);
      sKeys.put("layout/activity_video_result_0", com.kt.changeface.R.layout.activity_video_result);
      sKeys.put("layout/activity_vip_0", com.kt.changeface.R.layout.activity_vip);
      sKeys.put("layout/activity_web_0", com.kt.changeface.R.layout.activity_web);
      sKeys.put("layout/activity_write_off_detail_0", com.kt.changeface.R.layout.activity_write_off_detail);
      sKeys.put("layout/fragment_mine_0", com.kt.changeface.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mirror_0", com.kt.changeface.R.layout.fragment_mirror);
      sKeys.put("layout/fragment_mirror_list_0", com.kt.changeface.R.layout.fragment_mirror_list);
      sKeys.put("layout/fragment_video_0", com.kt.changeface.R.layout.fragment_video);
      sKeys.put("layout/fragment_video_list_0", com.kt.changeface.R.layout.fragment_video_list);
      sKeys.put("layout/item_face_img_0", com.kt.changeface.R.layout.item_face_img);
      sKeys.put("layout/item_mirror_0", com.kt.changeface.R.layout.item_mirror);
      sKeys.put("layout/item_my_works_0", com.kt.changeface.R.layout.item_my_works);
      sKeys.put("layout/item_search_hot_0", com.kt.changeface.R.layout.item_search_hot);
      sKeys.put("layout/item_search_list_0", com.kt.changeface.R.layout.item_search_list);
      sKeys.put("layout/item_suggestion_list_0", com.kt.changeface.R.layout.item_suggestion_list);
      sKeys.put("layout/item_video_0", com.kt.changeface.R.layout.item_video);
      sKeys.put("layout/item_video_list_0", com.kt.changeface.R.layout.item_video_list);
      // item_vip closes the list at 28 entries, which matches the initial capacity and the private
      // numbers 1 to 28.
      sKeys.put("layout/item_vip_0", com.kt.changeface.R.layout.item_vip);
    }
  }
}
