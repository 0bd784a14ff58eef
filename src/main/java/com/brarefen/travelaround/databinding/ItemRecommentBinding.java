/*
 * Holds direct references to the nine view fields of the item_recomment layout and offers static
 * inflate and bind entry points that return the binding for that layout. It declares no binding
 * variables, so callers fill the views themselves through the public fields after inflating or
 * binding.
 */
package com.brarefen.travelaround.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.travelaround.R;

public abstract class ItemRecommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCt1;

  @NonNull
  public final AppCompatImageView ivCt2;

  @NonNull
  public final AppCompatImageView ivCt3;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView tvCt1;

  @NonNull
  public final AppCompatTextView tvCt2;

  @NonNull
  public final AppCompatTextView tvCt3;

  /**
   * tvRight is a plain TextView rather than an AppCompatTextView, so only the TextView API is
   * available on it.
   */
  @NonNull
  public final TextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the views exactly as passed; several parameters share a type, so swapping two of them
   * would still compile but fill the wrong fields.
   */
  protected ItemRecommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCt1, AppCompatImageView ivCt2, AppCompatImageView ivCt3,
      AppCompatImageView ivImg, AppCompatTextView tvCt1, AppCompatTextView tvCt2,
      AppCompatTextView tvCt3, TextView tvRight, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCt1 = ivCt1;
    this.ivCt2 = ivCt2;
    this.ivCt3 = ivCt3;
    this.ivImg = ivImg;
    this.tvCt1 = tvCt1;
    this.tvCt2 = tvCt2;
    this.tvCt3 = tvCt3;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates item_recomment with the default component; the view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemRecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads without a component pass DataBindingUtil's default component here, and
   * inflateInternal inflates the layout resource and returns its binding.
   */
  @NonNull
  @Deprecated
  public static ItemRecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommentBinding>inflateInternal(inflater, R.layout.item_recomment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, for a view that is added to a container later.
   */
  @NonNull
  public static ItemRecommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommentBinding>inflateInternal(inflater, R.layout.item_recomment, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_recomment; the cast in the other overload assumes
   * that layout.
   */
  public static ItemRecommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommentBinding)bind(component, view, R.layout.item_recomment);
  }
}
