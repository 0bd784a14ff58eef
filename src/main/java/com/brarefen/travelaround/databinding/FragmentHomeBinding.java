/*
 * Gives typed access to the home fragment's layout: an app bar, a RelativeLayout and image view
 * for search, a horizontal scroll strip, a top ConstraintLayout, many TextViews and a view pager.
 * Three bindable String arrays, mKinds, mTagHots and mKindsHomeTypename, are stored here and
 * returned by plain getters. Their setters are abstract so that a subclass can mark the binding
 * dirty and rebind the views that use them. Static inflate and bind overloads resolve
 * R.layout.fragment_home, and the shorter forms supply the default binding component.
 */
package com.brarefen.travelaround.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brarefen.travelaround.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RelativeLayout layoutSearch;

  /**
   * Typed as HorizontalScrollView, so its content scrolls sideways within the app bar area.
   */
  @NonNull
  public final HorizontalScrollView layoutTagHot;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView tvBy;

  @NonNull
  public final AppCompatTextView tvGl;

  @NonNull
  public final TextView tvGn;

  @NonNull
  public final TextView tvGw;

  @NonNull
  public final TextView tvHw;

  @NonNull
  public final AppCompatTextView tvLy;

  @NonNull
  public final TextView tvQzlx;

  @NonNull
  public final TextView tvSearchRight;

  @NonNull
  public final TextView tvTsms;

  @NonNull
  public final TextView tvXc;

  @NonNull
  public final TextView tvXzly;

  @NonNull
  public final TextView tvZylx;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Read through getKinds. It is written only by a subclass's setKinds, since this class leaves
   * that setter abstract.
   */
  @Bindable
  protected String[] mKinds;

  /**
   * Backs getTagHots; null is permitted, as the setter and getter annotations show.
   */
  @Bindable
  protected String[] mTagHots;

  /**
   * Backs getKindsHomeTypename and is independent of mKinds; setting one does not change the
   * other.
   */
  @Bindable
  protected String[] mKindsHomeTypename;

  /**
   * Views are assigned in parameter order, and a subclass must pass them in this exact order.
   * Swapping two TextView arguments would compile but bind the wrong views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, FrameLayout container, AppCompatImageView ivSearch,
      RelativeLayout layoutSearch, HorizontalScrollView layoutTagHot, ConstraintLayout layoutTop,
      TextView tvBy, AppCompatTextView tvGl, TextView tvGn, TextView tvGw, TextView tvHw,
      AppCompatTextView tvLy, TextView tvQzlx, TextView tvSearchRight, TextView tvTsms,
      TextView tvXc, TextView tvXzly, TextView tvZylx, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.container = container;
    this.ivSearch = ivSearch;
    this.layoutSearch = layoutSearch;
    this.layoutTagHot = layoutTagHot;
    this.layoutTop = layoutTop;
    this.tvBy = tvBy;
    this.tvGl = tvGl;
    this.tvGn = tvGn;
    this.tvGw = tvGw;
    this.tvHw = tvHw;
    this.tvLy = tvLy;
    this.tvQzlx = tvQzlx;
    this.tvSearchRight = tvSearchRight;
    this.tvTsms = tvTsms;
    this.tvXc = tvXc;
    this.tvXzly = tvXzly;
    this.tvZylx = tvZylx;
    this.viewpager = viewpager;
  }

  /**
   * This class only declares the setter; the subclass decides which views consume the array and
   * when they are refreshed.
   */
  public abstract void setKinds(@Nullable String[] kinds);

  @Nullable
  public String[] getKinds() {
    return mKinds;
  }

  /**
   * Same contract as setKinds: a subclass stores the array and is expected to schedule the rebind.
   */
  public abstract void setTagHots(@Nullable String[] tagHots);

  @Nullable
  public String[] getTagHots() {
    return mTagHots;
  }

  /**
   * Same contract as setKinds, for the third array.
   */
  public abstract void setKindsHomeTypename(@Nullable String[] kindsHomeTypename);

  @Nullable
  public String[] getKindsHomeTypename() {
    return mKindsHomeTypename;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then delegates to the deprecated overload that takes it
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home and returns its binding cast to this type.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from fragment_home and casts it.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
