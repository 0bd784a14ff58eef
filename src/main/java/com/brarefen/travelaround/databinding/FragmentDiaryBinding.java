/*
 * Gives typed access to the diary fragment's layout: a calendar view, a FrameLayout container, a
 * clickable TextView, a RecyclerView for diary content and two more TextViews. A bindable click
 * listener is stored in mOnClickListener. The subclass's setter pushes it onto the clickable view
 * during the next binding pass, and the getter returns whatever was last set. Static inflate and
 * bind overloads resolve R.layout.fragment_diary, with or without an explicit binding component.
 */
package com.brarefen.travelaround.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.travelaround.R;
import com.haibin.calendarview.CalendarView;

public abstract class FragmentDiaryBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView ivRjBtn;

  @NonNull
  public final RecyclerView rvDiaryContent;

  @NonNull
  public final TextView tvDiaryDay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null is allowed; binding null clears the listener on the view it is attached to.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The six views arrive already cast from the mapped array and stay fixed for the binding's
   * lifetime. Argument order decides which field each view lands in.
   */
  protected FragmentDiaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, FrameLayout container, TextView ivRjBtn,
      RecyclerView rvDiaryContent, TextView tvDiaryDay, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.container = container;
    this.ivRjBtn = ivRjBtn;
    this.rvDiaryContent = rvDiaryContent;
    this.tvDiaryDay = tvDiaryDay;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the listener and mark the binding dirty. The view receives the listener
   * when the pending pass runs, not during this call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the stored listener, which may not yet be attached if a pass is still pending.
    return mOnClickListener;
  }

  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only measured against it.
    return ViewDataBinding.<FragmentDiaryBinding>inflateInternal(inflater, R.layout.fragment_diary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated unattached and no parent
    // layout parameters are applied.
    return ViewDataBinding.<FragmentDiaryBinding>inflateInternal(inflater, R.layout.fragment_diary, null, false, component);
  }

  public static FragmentDiaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing fragment_diary view and casts it to this type.
    return (FragmentDiaryBinding)bind(component, view, R.layout.fragment_diary);
  }
}
