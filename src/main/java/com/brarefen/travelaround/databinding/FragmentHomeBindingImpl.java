/*
 * Binds the home screen layout to three string arrays, copying chosen entries into eleven text
 * views. Each setter stores its array, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the arrays whose
 * bit (or the full-refresh bit) is set, and writes their texts. The views are resolved once in the
 * constructor from the slot array built by mapBindings. Flag updates are guarded by
 * synchronized(this), so setters and the rebind pass may run on different threads.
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

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Stays null because no included layouts are mapped for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12–19 of the array that mapBindings fills; slots 1–11 hold the
        // text views whose text is set in executeBindings, and slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 12);
        sViewsWithIds.put(R.id.layout_top, 13);
        sViewsWithIds.put(R.id.layout_search, 14);
        sViewsWithIds.put(R.id.iv_search, 15);
        sViewsWithIds.put(R.id.tv_search_right, 16);
        sViewsWithIds.put(R.id.layout_tag_hot, 17);
        sViewsWithIds.put(R.id.viewpager, 18);
        sViewsWithIds.put(R.id.container, 19);
    }
    /**
     * Bit 0x1 marks kinds, 0x2 tagHots, 0x4 kindsHomeTypename and 0x8 a full refresh; starting at
     * -1 sets every bit, so nothing counts as clean before the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable
    androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots are needed: the root, eleven bound text views and eight views known only by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"RestrictedApi", "VisibleForTests"})
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the root and the bound text views once they have been found in the
        // slot array.
        this.mboundView0.setTag(null);
        this.tvBy.setTag(null);
        this.tvGl.setTag(null);
        this.tvGn.setTag(null);
        this.tvGw.setTag(null);
        this.tvHw.setTag(null);
        this.tvLy.setTag(null);
        this.tvQzlx.setTag(null);
        this.tvTsms.setTag(null);
        this.tvXc.setTag(null);
        this.tvXzly.setTag(null);
        this.tvZylx.setTag(null);
        setRootTag(root);
        // Marks everything dirty after setup so the first pass writes all eleven texts, even if no
        // setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing, since bit 0x8 alone matches every mask
                // tested in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the numeric variable ids 3, 6 and 4; any other id returns false, and a
        // value that is not a String[] makes the cast throw.
        if (3 == variableId) {
            setKinds((java.lang.String[]) variable);
        }
        else if (6 == variableId) {
            setTagHots((java.lang.String[]) variable);
        }
        else if (4 == variableId) {
            setKindsHomeTypename((java.lang.String[]) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKinds(@Nullable java.lang.String[] Kinds) {
        this.mKinds = Kinds;
        synchronized(this) {
            // Setting the bit before requestRebind ensures the pending pass sees this array as
            // changed; notifyPropertyChanged reports the same id that setVariable uses.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTagHots(@Nullable java.lang.String[] TagHots) {
        this.mTagHots = TagHots;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setKindsHomeTypename(@Nullable java.lang.String[] KindsHomeTypename) {
        this.mKindsHomeTypename = KindsHomeTypename;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags inside the lock so a setter running meanwhile sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String[] kinds = mKinds;
        java.lang.String[] tagHots = mTagHots;
        java.lang.String[] kindsHomeTypename = mKindsHomeTypename;
        java.lang.String kindsHW = null;
        java.lang.String kindsGN = null;
        java.lang.String kindsBY = null;
        java.lang.String kindsXC = null;
        java.lang.String kindsGW = null;
        java.lang.String tagHotsZYLX = null;
        java.lang.String tagHotsQZLX = null;
        java.lang.String tagHotsTSMS = null;
        java.lang.String tagHotsXZLY = null;
        java.lang.String kindsHomeTypenameLY = null;
        java.lang.String kindsHomeTypenameGL = null;

        // Mask 0x9 is kinds' bit plus the full-refresh bit; a null array leaves all five strings
        // null, so their views get null text.
        if ((dirtyFlags & 0x9L) != 0) {
            // getFromArray returns null for an index outside the array, so a three-element kinds
            // fills tvGw, tvGn and tvXc and blanks tvHw and tvBy.
            if (kinds != null) {
                // read Kinds[3]
                kindsHW = getFromArray(kinds, 3);
                // read Kinds[1]
                kindsGN = getFromArray(kinds, 1);
                // read Kinds[4]
                kindsBY = getFromArray(kinds, 4);
                // read Kinds[2]
                kindsXC = getFromArray(kinds, 2);
                // read Kinds[0]
                kindsGW = getFromArray(kinds, 0);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // For example, {"a","b","c","d"} gives tvZylx "a", tvTsms "b", tvQzlx "c" and tvXzly
            // "d".
            if (tagHots != null) {
                // read TagHots[0]
                tagHotsZYLX = getFromArray(tagHots, 0);
                // read TagHots[2]
                tagHotsQZLX = getFromArray(tagHots, 2);
                // read TagHots[1]
                tagHotsTSMS = getFromArray(tagHots, 1);
                // read TagHots[3]
                tagHotsXZLY = getFromArray(tagHots, 3);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (kindsHomeTypename != null) {
                // read KindsHomeTypename[0]
                kindsHomeTypenameLY = getFromArray(kindsHomeTypename, 0);
                // read KindsHomeTypename[1]
                kindsHomeTypenameGL = getFromArray(kindsHomeTypename, 1);
            }
        }
        // Writes happen after all reads and repeat the same masks, so a view is only touched when
        // its source array or a full refresh is pending.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvBy, kindsBY);
            TextViewBindingAdapter.setText(this.tvGn, kindsGN);
            TextViewBindingAdapter.setText(this.tvGw, kindsGW);
            TextViewBindingAdapter.setText(this.tvHw, kindsHW);
            TextViewBindingAdapter.setText(this.tvXc, kindsXC);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvGl, kindsHomeTypenameGL);
            TextViewBindingAdapter.setText(this.tvLy, kindsHomeTypenameLY);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvQzlx, tagHotsQZLX);
            TextViewBindingAdapter.setText(this.tvTsms, tagHotsTSMS);
            TextViewBindingAdapter.setText(this.tvXzly, tagHotsXZLY);
            TextViewBindingAdapter.setText(this.tvZylx, tagHotsZYLX);
        }
    }
}
