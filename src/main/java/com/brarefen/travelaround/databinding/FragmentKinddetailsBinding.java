/*
 * Holds the container and the scenic RecyclerView of the kind-details layout as public final
 * fields and creates that binding from a LayoutInflater or an existing view. Every overload passes
 * the layout resource fragment_kinddetails to ViewDataBinding, which builds the concrete binding.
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

public abstract class FragmentKinddetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rvScenic;

  /**
   * Takes the views already resolved by a subclass and stores them unchanged.
   */
  protected FragmentKinddetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView rvScenic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rvScenic = rvScenic;
  }

  @NonNull
  public static FragmentKinddetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, as do the other overloads without a component
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKinddetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKinddetailsBinding>inflateInternal(inflater, R.layout.fragment_kinddetails, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKinddetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKinddetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view later.
    return ViewDataBinding.<FragmentKinddetailsBinding>inflateInternal(inflater, R.layout.fragment_kinddetails, null, false, component);
  }

  public static FragmentKinddetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKinddetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects that view to be the root of
    // fragment_kinddetails.
    return (FragmentKinddetailsBinding)bind(component, view, R.layout.fragment_kinddetails);
  }
}
