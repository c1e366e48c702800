/*
 * Resolves this module's four binding layouts to their binding classes. A layout resource id is
 * first mapped to a small local constant. The root view's tag is then checked against the expected
 * "layout/<name>_0" string, and only a match yields a binding. getLayoutId does the reverse lookup
 * from tag to resource id, and convertBrIdToString names the four BR ids these layouts use.
 * collectDependencies returns the mappers of the two libraries this module builds on, so lookups
 * can fall through to them.
 */
package com.base.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.common.databinding.BaseTitleLayoutBindingImpl;
import com.base.common.databinding.BaseTitleMvvmLayoutBindingImpl;
import com.base.common.databinding.ViewDataErrorLayoutBindingImpl;
import com.base.common.databinding.ViewNetErrorLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BASETITLELAYOUT = 1;

  private static final int LAYOUT_BASETITLEMVVMLAYOUT = 2;

  private static final int LAYOUT_VIEWDATAERRORLAYOUT = 3;

  private static final int LAYOUT_VIEWNETERRORLAYOUT = 4;

  /**
   * SparseIntArray.get returns 0 for an unknown key, so the local constants start at 1 and 0 means
   * the layout is not one of these four.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.base.common.R.layout.base_title_layout, LAYOUT_BASETITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.base.common.R.layout.base_title_mvvm_layout, LAYOUT_BASETITLEMVVMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.base.common.R.layout.view_data_error_layout, LAYOUT_VIEWDATAERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.base.common.R.layout.view_net_error_layout, LAYOUT_VIEWNETERRORLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout outside this module gives null, which leaves it to another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view with no tag can't be matched to a layout variant, so it is rejected here rather
        // than passed on with null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASETITLELAYOUT: {
          // Only variant 0 of each layout is accepted; any other tag, such as
          // "layout/base_title_layout_1", is rejected with an exception.
          if ("layout/base_title_layout_0".equals(tag)) {
            return new BaseTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETITLEMVVMLAYOUT: {
          if ("layout/base_title_mvvm_layout_0".equals(tag)) {
            return new BaseTitleMvvmLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_title_mvvm_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDATAERRORLAYOUT: {
          if ("layout/view_data_error_layout_0".equals(tag)) {
            return new ViewDataErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_data_error_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNETERRORLAYOUT: {
          if ("layout/view_net_error_layout_0".equals(tag)) {
            return new ViewNetErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_net_error_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In this multi-root form, even a known layout ends in null once its tag is present, because
    // none of the four layouts is mapped here with several root views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same "not found" value SparseIntArray uses above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, data, presenter and viewModel.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first entry is the data binding library's base adapters mapper; the second comes from
    // com.base.library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.data, "data");
      sKeys.put(BR.presenter, "presenter");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/base_title_layout_0", com.base.common.R.layout.base_title_layout);
      sKeys.put("layout/base_title_mvvm_layout_0", com.base.common.R.layout.base_title_mvvm_layout);
      sKeys.put("layout/view_data_error_layout_0", com.base.common.R.layout.view_data_error_layout);
      sKeys.put("layout/view_net_error_layout_0", com.base.common.R.layout.view_net_error_layout);
    }
  }
}
