/*
 * Exposes the views of the item_diary_content layout as final fields and holds the DiaryEntity
 * that drives them. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding, which returns the concrete subclass that implements setDiaryEntity. Callers
 * inflate or bind first and then set the entity, and the subclass schedules the views to be
 * refreshed from it.
 */
package com.brarefen.travelaround.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.travelaround.R;
import com.brarefen.travelaround.entity.DiaryEntity;

public abstract class ItemDiaryContentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineDiary1;

  @NonNull
  public final AppCompatImageView ivDiaryImg;

  @NonNull
  public final AppCompatTextView tvDiaryContent;

  @NonNull
  public final AppCompatTextView tvDiaryData;

  @NonNull
  public final AppCompatTextView tvDiaryTitle;

  /**
   * Backing field for the bindable diaryEntity variable; getDiaryEntity returns whatever the
   * subclass setter last stored here, or null before any entity is set.
   */
  @Bindable
  protected DiaryEntity mDiaryEntity;

  protected ItemDiaryContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineDiary1, AppCompatImageView ivDiaryImg, AppCompatTextView tvDiaryContent,
      AppCompatTextView tvDiaryData, AppCompatTextView tvDiaryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineDiary1 = guidelineDiary1;
    this.ivDiaryImg = ivDiaryImg;
    this.tvDiaryContent = tvDiaryContent;
    this.tvDiaryData = tvDiaryData;
    this.tvDiaryTitle = tvDiaryTitle;
  }

  /**
   * Implementations store the entity and request a rebind; null is accepted and still triggers a
   * refresh of the views.
   */
  public abstract void setDiaryEntity(@Nullable DiaryEntity diaryEntity);

  @Nullable
  public DiaryEntity getDiaryEntity() {
    return mDiaryEntity;
  }

  /**
   * Inflates item_diary_content with the default binding component; with attachToRoot false, root
   * only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ItemDiaryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads without a component pass DataBindingUtil's default component here, and
   * inflateInternal inflates the layout resource and returns its binding.
   */
  @NonNull
  @Deprecated
  public static ItemDiaryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiaryContentBinding>inflateInternal(inflater, R.layout.item_diary_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static ItemDiaryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiaryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiaryContentBinding>inflateInternal(inflater, R.layout.item_diary_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_diary_content; the cast in the two-argument overload
   * assumes the view comes from that layout.
   */
  public static ItemDiaryContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiaryContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDiaryContentBinding)bind(component, view, R.layout.item_diary_content);
  }
}
