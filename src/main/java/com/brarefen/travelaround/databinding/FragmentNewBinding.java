/*
 * Holds the container, scenic RecyclerView, title text view and line view of the fragment_new
 * layout as public final fields. Static overloads inflate that layout or bind an existing view,
 * each handing the resource id to ViewDataBinding so it can create the matching concrete binding.
 */
package com.brarefen.travelaround.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.travelaround.R;

public abstract class FragmentNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rvScenic;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as a plain View, so no widget-specific calls are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Stores the views supplied by a subclass in parameter order.
   */
  protected FragmentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView rvScenic, AppCompatTextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rvScenic = rvScenic;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, like the other overloads without a component
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewBinding>inflateInternal(inflater, R.layout.fragment_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller attaches the root later.
    return ViewDataBinding.<FragmentNewBinding>inflateInternal(inflater, R.layout.fragment_new, null, false, component);
  }

  public static FragmentNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects the root of fragment_new.
    return (FragmentNewBinding)bind(component, view, R.layout.fragment_new);
  }
}
