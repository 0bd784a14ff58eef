/*
 * Fills the six hot-search text views from a String array and exposes the edit field and cancel
 * view found by id. Setting the array through setHotSearchs or setVariable stores it, raises bit
 * 0x1 of mDirtyFlags, notifies observers and requests a rebind; invalidateAll raises 0x2 instead.
 * executeBindings takes and clears the flags under the lock. If either bit is set, it reads
 * elements 0 to 5 and writes them to tv1 to tv6. Views are mapped and their tags cleared before
 * invalidateAll schedules the first pass.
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

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only et_search and tv_cancel are found by id, at slots 7 and 8. Slots 1 to 6 hold the
        // term views, so mapBindings needs nine slots including the root.
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
    }
    /**
     * Bit 0x1 means hotSearchs changed and bit 0x2 means rebind everything. The initial value -1
     * has both set.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"RestrictedApi", "VisibleForTests"})
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to locate the term views, which have no entry in
        // sViewsWithIds.
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tv5.setTag(null);
        this.tv6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for executeBindings, because its 0x3 mask includes this bit.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the same id that setHotSearchs passes to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (2 == variableId) {
            // A non-null value that is not a String array makes this cast throw
            // ClassCastException.
            setHotSearchs((java.lang.String[]) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotSearchs(@Nullable java.lang.String[] HotSearchs) {
        this.mHotSearchs = HotSearchs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks under id 2 before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a set that arrives during the pass raises
            // a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String[] hotSearchs = mHotSearchs;
        java.lang.String hotSearchs0 = null;
        java.lang.String hotSearchs1 = null;
        java.lang.String hotSearchs2 = null;
        java.lang.String hotSearchs3 = null;
        java.lang.String hotSearchs4 = null;
        java.lang.String hotSearchs5 = null;

        // 0x3 covers both the variable bit and the invalidate-all bit. For example, after only
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the views are still
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (hotSearchs != null) {
                // getFromArray returns null for an index past the end. A four-element array
                // therefore fills tv1 to tv4 and leaves tv5 and tv6 with null text.
                hotSearchs0 = getFromArray(hotSearchs, 0);
                hotSearchs1 = getFromArray(hotSearchs, 1);
                hotSearchs2 = getFromArray(hotSearchs, 2);
                hotSearchs3 = getFromArray(hotSearchs, 3);
                hotSearchs4 = getFromArray(hotSearchs, 4);
                hotSearchs5 = getFromArray(hotSearchs, 5);
            }
            // When hotSearchs is null, every value stays null and all six views are set to null
            // text.
            TextViewBindingAdapter.setText(this.tv1, hotSearchs0);
            TextViewBindingAdapter.setText(this.tv2, hotSearchs1);
            TextViewBindingAdapter.setText(this.tv3, hotSearchs2);
            TextViewBindingAdapter.setText(this.tv4, hotSearchs3);
            TextViewBindingAdapter.setText(this.tv5, hotSearchs4);
            TextViewBindingAdapter.setText(this.tv6, hotSearchs5);
        }
    }
}
