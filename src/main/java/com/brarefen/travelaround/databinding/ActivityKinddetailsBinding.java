/*
 * Typed handle for the activity_kinddetails layout. It exposes a frame container, a back control
 * and a title as final fields, and has no bindable variables. Its inflate and bind helpers pass
 * this layout's id to the binding machinery, filling in the default component when none is given.
 */
package com.brarefen.travelaround.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.travelaround.R;

public abstract class ActivityKinddetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds views the subclass has already located; nothing else is set up here.
   */
  protected ActivityKinddetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment, TextView tvBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityKinddetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKinddetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout; when attachToRoot is true, the result is also added to root.
    return ViewDataBinding.<ActivityKinddetailsBinding>inflateInternal(inflater, R.layout.activity_kinddetails, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKinddetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKinddetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the root.
    return ViewDataBinding.<ActivityKinddetailsBinding>inflateInternal(inflater, R.layout.activity_kinddetails, null, false, component);
  }

  public static ActivityKinddetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKinddetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to carry this layout's binding tag.
    return (ActivityKinddetailsBinding)bind(component, view, R.layout.activity_kinddetails);
  }
}
