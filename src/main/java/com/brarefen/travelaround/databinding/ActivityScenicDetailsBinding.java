/*
 * Gives typed access to the scenic-details layout: a FrameLayout container and a RecyclerView for
 * the details list, both set once through the constructor. The static inflate and bind overloads
 * resolve R.layout.activity_scenic_details through ViewDataBinding. The shorter forms add the
 * default binding component from DataBindingUtil before delegating. Callers use inflate to create
 * new views, or bind when the layout is already inflated.
 */
package com.brarefen.travelaround.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.travelaround.R;

public abstract class ActivityScenicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rvDetails;

  /**
   * Subclasses pass views already cast from their mapped array. The base keeps the root and the
   * field count.
   */
  protected ActivityScenicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView rvDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rvDetails = rvDetails;
  }

  @NonNull
  public static ActivityScenicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to the given parent. With false the parent
    // only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScenicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScenicDetailsBinding>inflateInternal(inflater, R.layout.activity_scenic_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScenicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScenicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no parent-derived layout parameters.
    return ViewDataBinding.<ActivityScenicDetailsBinding>inflateInternal(inflater, R.layout.activity_scenic_details, null, false, component);
  }

  public static ActivityScenicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScenicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view by this layout id and casts it to this type.
    return (ActivityScenicDetailsBinding)bind(component, view, R.layout.activity_scenic_details);
  }
}
