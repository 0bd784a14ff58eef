/*
 * Gives typed access to the image view and three text views of the item_scenic_default layout, and
 * lets callers either inflate that layout or attach to a view already inflated from it. There are
 * no bindable variables, so callers set all content on the public fields.
 */
package com.brarefen.travelaround.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.travelaround.R;

public abstract class ItemScenicDefaultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView tvReadsum;

  @NonNull
  public final AppCompatTextView tvRecommend;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The three text views share a type, so swapping the tvReadsum, tvRecommend and tvTitle
   * arguments would compile but fill the wrong fields.
   */
  protected ItemScenicDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImg, AppCompatTextView tvReadsum, AppCompatTextView tvRecommend,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvReadsum = tvReadsum;
    this.tvRecommend = tvRecommend;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemScenicDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every overload without a component ends here or in the parentless variant, with
   * DataBindingUtil's default component filled in.
   */
  @NonNull
  @Deprecated
  public static ItemScenicDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScenicDefaultBinding>inflateInternal(inflater, R.layout.item_scenic_default, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view gets no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ItemScenicDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScenicDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScenicDefaultBinding>inflateInternal(inflater, R.layout.item_scenic_default, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from item_scenic_default, using the default component.
   */
  public static ItemScenicDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScenicDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScenicDefaultBinding)bind(component, view, R.layout.item_scenic_default);
  }
}
