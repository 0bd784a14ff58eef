/*
 * Concrete binding for the diary edit layout. Setters store a variable, set its dirty bit and
 * request a rebind. executeBindings later takes and clears the bits under the lock and pushes only
 * the changed values to the views: the entry's title into the title field, and the click listener
 * onto six controls. Bit 0x1 is the entry, 0x2 the listener and 0x4 a full refresh.
 */
package com.brarefen.travelaround.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarefen.travelaround.R;

public class ActivityDiaryEditBindingImpl extends ActivityDiaryEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id; the number is their slot in the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        // tv_dq keeps its own tag ("0", the alignment state), so it is found by id.
        sViewsWithIds.put(R.id.et_content, 7);
        sViewsWithIds.put(R.id.tv_dq, 8);
    }
    /**
     * Starts with every bit set, so everything counts as dirty before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDiaryEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: slot 0 is the root, slots 1 to 6 are tagged views,
        // and slots 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"RestrictedApi", "VisibleForTests"})
    private ActivityDiaryEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map to constructor arguments by position, so each cast must match that
        // view's real class.
        super(bindingComponent, root, 0
            , (com.sendtion.xrichtext.RichTextEditor) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Binding tags are cleared from the views found by tag once mapping is done.
        this.etTitle.setTag(null);
        this.ivBack.setTag(null);
        this.ivRjBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClear.setTag(null);
        this.tvJp.setTag(null);
        this.tvTp.setTag(null);
        // Marks the root with this binding, so later lookups on the view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers both blocks in executeBindings, because the masks 0x5 and 0x6
                // each include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 5 are the variable ids of diaryEntity and onClickListener. Any other id is
        // reported as not handled.
        if (1 == variableId) {
            setDiaryEntity((com.brarefen.travelaround.entity.DiaryEntity) variable);
        }
        else if (5 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiaryEntity(@Nullable com.brarefen.travelaround.entity.DiaryEntity DiaryEntity) {
        this.mDiaryEntity = DiaryEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarefen.travelaround.entity.DiaryEntity diaryEntity = mDiaryEntity;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String diaryEntityTitle = null;

        // Example: after setDiaryEntity alone the flags are 0x1. Since 0x1 & 0x5 is non-zero, the
        // title updates; since 0x1 & 0x6 is zero, the listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null entry passes a null title to the field.
            if (diaryEntity != null) {
                diaryEntityTitle = diaryEntity.getTitle();
            }
            TextViewBindingAdapter.setText(this.etTitle, diaryEntityTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // One listener serves all six controls, so it has to tell them apart by the view it
            // receives.
            this.ivBack.setOnClickListener(onClickListener);
            this.ivRjBtn.setOnClickListener(onClickListener);
            this.tvClear.setOnClickListener(onClickListener);
            this.tvDq.setOnClickListener(onClickListener);
            this.tvJp.setOnClickListener(onClickListener);
            this.tvTp.setOnClickListener(onClickListener);
        }
    }
}
