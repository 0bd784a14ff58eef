/*
 * Holds the two text views of the item_day layout, tvDay1 and tvDay2, as public final fields.
 * Static overloads inflate item_day, with or without a parent, or bind an existing view, each
 * through ViewDataBinding with that resource id.
 */
package com.brarefen.travelaround.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.travelaround.R;

public abstract class ItemDayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDay1;

  @NonNull
  public final AppCompatTextView tvDay2;

  /**
   * Stores the two text views that a subclass resolved.
   */
  protected ItemDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDay1, AppCompatTextView tvDay2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, like the other overloads without a component
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDayBinding>inflateInternal(inflater, R.layout.item_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<ItemDayBinding>inflateInternal(inflater, R.layout.item_day, null, false, component);
  }

  public static ItemDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on it being the root of item_day.
    return (ItemDayBinding)bind(component, view, R.layout.item_day);
  }
}
