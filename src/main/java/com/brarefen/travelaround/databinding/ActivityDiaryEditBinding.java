/*
 * Typed handle for the diary edit layout. It exposes a title field, a rich-text body and six text
 * controls as final fields, and holds two bindable variables: the diary entry and one shared click
 * listener. The setters are abstract, and the concrete subclass records each value and schedules a
 * rebind. The static inflate and bind helpers all pass this layout's id to the binding machinery,
 * using the default component when none is given.
 */
package com.brarefen.travelaround.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.travelaround.R;
import com.brarefen.travelaround.entity.DiaryEntity;
import com.sendtion.xrichtext.RichTextEditor;

public abstract class ActivityDiaryEditBinding extends ViewDataBinding {
  @NonNull
  public final RichTextEditor etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView ivRjBtn;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDq;

  @NonNull
  public final TextView tvJp;

  @NonNull
  public final TextView tvTp;

  /**
   * Written by setDiaryEntity, which also schedules a rebind. Assigning the field directly would
   * skip the rebind, so the views would not update.
   */
  @Bindable
  protected DiaryEntity mDiaryEntity;

  /**
   * Like the entry, set through its setter so the six controls pick up the new listener on the
   * next pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The fields are filled from views the subclass has already located. _localFieldCount is the
   * number of observed fields passed to the base class.
   */
  protected ActivityDiaryEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RichTextEditor etContent, EditText etTitle, TextView ivBack, TextView ivRjBtn,
      TextView tvClear, TextView tvDq, TextView tvJp, TextView tvTp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivRjBtn = ivRjBtn;
    this.tvClear = tvClear;
    this.tvDq = tvDq;
    this.tvJp = tvJp;
    this.tvTp = tvTp;
  }

  public abstract void setDiaryEntity(@Nullable DiaryEntity diaryEntity);

  @Nullable
  public DiaryEntity getDiaryEntity() {
    return mDiaryEntity;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityDiaryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiaryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view.
    return ViewDataBinding.<ActivityDiaryEditBinding>inflateInternal(inflater, R.layout.activity_diary_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiaryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiaryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityDiaryEditBinding>inflateInternal(inflater, R.layout.activity_diary_edit, null, false, component);
  }

  public static ActivityDiaryEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiaryEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must mark it as this layout, or the mapper rejects it.
    return (ActivityDiaryEditBinding)bind(component, view, R.layout.activity_diary_edit);
  }
}
