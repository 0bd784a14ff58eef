/*
 * Maps this module's layout resources to their binding classes. Three tables drive it: layout ids
 * and layout names share one index, and that index picks the binding class in a switch.
 * getDataBinder finds the index from the id, checks the root view's tag against the name, then
 * builds the matching binding. getLayoutId does the reverse, starting from a tag, and
 * convertBrIdToString turns a variable id into its name.
 */
package com.brarefen.travelaround;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.travelaround.databinding.*;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay index-aligned with LAYOUT_NAMES and with the switch in getDataBinder. Reordering one
   * without the others builds the wrong binding class for a layout.
   */
  private static final int[] LAYOUT_IDS = {R.layout.activity_main, R.layout.activity_launcher,
      R.layout.activity_search, R.layout.activity_kinddetails, R.layout.activity_scenic_details,
      R.layout.activity_diary_edit, R.layout.fragment_home, R.layout.fragment_mine,
      R.layout.fragment_new, R.layout.fragment_recomment, R.layout.fragment_kinddetails,
      R.layout.fragment_diary, R.layout.item_diary_content, R.layout.item_recomment};

  private static final String[] LAYOUT_NAMES = {"activity_main", "activity_launcher",
      "activity_search", "activity_kinddetails", "activity_scenic_details",
      "activity_diary_edit", "fragment_home", "fragment_mine",
      "fragment_new", "fragment_recomment", "fragment_kinddetails",
      "fragment_diary", "item_diary_content", "item_recomment"};

  /**
   * The index is the variable id: id 1 is diaryEntity and id 5 is onClickListener, the same ids
   * the diary edit binding uses in setVariable.
   */
  private static final String[] BR_NAMES = {"_all", "diaryEntity", "hotSearchs", "kinds",
      "kindsHomeTypename", "onClickListener", "tagHots"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int i = indexOf(layoutId);
    if (i < 0) {
      return null;
    }
    // The root's tag, in the form layout/<name>_0, confirms that the view was inflated from the
    // expected layout.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Example: for R.layout.fragment_home, i is 6, so the tag must equal layout/fragment_home_0,
    // or this throws.
    if (!("layout/" + LAYOUT_NAMES[i] + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + LAYOUT_NAMES[i] + " is invalid. Received: " + tag);
    }
    switch (i) {
      case 0: return new ActivityMainBindingImpl(component, view);
      case 1: return new ActivityLauncherBindingImpl(component, view);
      case 2: return new ActivitySearchBindingImpl(component, view);
      case 3: return new ActivityKinddetailsBindingImpl(component, view);
      case 4: return new ActivityScenicDetailsBindingImpl(component, view);
      case 5: return new ActivityDiaryEditBindingImpl(component, view);
      case 6: return new FragmentHomeBindingImpl(component, view);
      case 7: return new FragmentMineBindingImpl(component, view);
      case 8: return new FragmentNewBindingImpl(component, view);
      case 9: return new FragmentRecommentBindingImpl(component, view);
      case 10: return new FragmentKinddetailsBindingImpl(component, view);
      case 11: return new FragmentDiaryBindingImpl(component, view);
      case 12: return new ItemDiaryContentBindingImpl(component, view);
      // Only index 13 can reach here, because indexOf returns only 0 to 13 and the negative case
      // has already returned.
      default: return new ItemRecommentBindingImpl(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root binding is not supported, so this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag skips the loop and yields 0, the same result as an unknown tag.
    for (int i = 0; tag != null && i < LAYOUT_NAMES.length; i++) {
      if (tag.equals("layout/" + LAYOUT_NAMES[i] + "_0")) {
        return LAYOUT_IDS[i];
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids out of range, negative ones included, yield null instead of throwing.
    return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
  }

  private static int indexOf(int layoutId) {
    for (int i = 0; i < LAYOUT_IDS.length; i++) {
      if (LAYOUT_IDS[i] == layoutId) {
        return i;
      }
    }
    // -1 marks an unknown layout, which getDataBinder turns into a null binding.
    return -1;
  }
}
