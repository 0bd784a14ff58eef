/*
 * Holds the container, scenic RecyclerView, title text view and line view of the
 * fragment_recomment layout as public final fields. Static overloads inflate that layout or bind
 * an existing view, passing the resource id to ViewDataBinding, which returns the concrete
 * binding. The field set matches FragmentNewBinding, but the two classes are separate types tied
 * to separate layouts.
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

public abstract class FragmentRecommentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rvScenic;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Stores each view passed by a subclass unchanged.
   */
  protected FragmentRecommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView rvScenic, AppCompatTextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rvScenic = rvScenic;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static FragmentRecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommentBinding>inflateInternal(inflater, R.layout.fragment_recomment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving attachment to the caller.
    return ViewDataBinding.<FragmentRecommentBinding>inflateInternal(inflater, R.layout.fragment_recomment, null, false, component);
  }

  public static FragmentRecommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast expects the root of fragment_recomment.
    return (FragmentRecommentBinding)bind(component, view, R.layout.fragment_recomment);
  }
}
