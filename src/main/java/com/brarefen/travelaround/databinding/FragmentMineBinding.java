/*
 * Exposes the views of the "mine" screen layout, the container, five image views, five row
 * layouts, a Switch and a cache text view, as public final fields. Static factories inflate
 * fragment_mine or bind an existing view through ViewDataBinding, which creates the concrete
 * subclass that supplies these views to the constructor. No data variables are declared here;
 * callers work with the views directly.
 */
package com.brarefen.travelaround.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.travelaround.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView iv6;

  @NonNull
  public final RelativeLayout layoutAbout;

  @NonNull
  public final RelativeLayout layoutCache;

  @NonNull
  public final RelativeLayout layoutFk;

  @NonNull
  public final RelativeLayout layoutGxh;

  @NonNull
  public final RelativeLayout layoutYszc;

  /**
   * The Switch whose id is st_gxh in the layout.
   */
  @NonNull
  public final Switch stGxh;

  /**
   * The text view inside the row held in layoutCache.
   */
  @NonNull
  public final TextView tvCache;

  /**
   * Stores each view passed in, in parameter order; a subclass must pass views that match these
   * positions.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatImageView iv1, AppCompatImageView iv2, AppCompatImageView iv3,
      AppCompatImageView iv4, AppCompatImageView iv6, RelativeLayout layoutAbout,
      RelativeLayout layoutCache, RelativeLayout layoutFk, RelativeLayout layoutGxh,
      RelativeLayout layoutYszc, Switch stGxh, TextView tvCache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv6 = iv6;
    this.layoutAbout = layoutAbout;
    this.layoutCache = layoutCache;
    this.layoutFk = layoutFk;
    this.layoutGxh = layoutGxh;
    this.layoutYszc = layoutYszc;
    this.stGxh = stGxh;
    this.tvCache = tvCache;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, as the other overloads without a
    // component argument do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with the fragment_mine resource, so root and
    // attachToRoot act as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving attachment to the caller.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast relies on the view being the root of
    // fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
