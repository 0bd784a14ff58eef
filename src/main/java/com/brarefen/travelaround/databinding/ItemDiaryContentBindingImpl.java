/*
 * Fills the diary item's views from a DiaryEntity. setDiaryEntity stores the entity, marks it
 * dirty and requests a rebind; executeBindings later snapshots the dirty flags, reads the title,
 * content and date parts, and pushes them into the text and image views. The flags field is shared
 * between the setter and the binding pass and is read and written inside synchronized blocks. The
 * constructor ends with invalidateAll, so a first pass is requested even if no entity is ever set.
 */
package com.brarefen.travelaround.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.travelaround.R;

public class ItemDiaryContentBindingImpl extends ItemDiaryContentBinding {

    /**
     * There are no included layouts, and only the guideline is looked up by id, at slot 5; the
     * other views carry binding expressions and are located by their tags instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_diary_1, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDiaryContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a six-slot array: slot 0 is the root
        // ConstraintLayout, slots 1 to 4 the bound views, and slot 5 the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDiaryContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags used to locate the views are cleared once the views are captured, so they don't
        // stay on the views.
        this.ivDiaryImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDiaryContent.setTag(null);
        this.tvDiaryData.setTag(null);
        this.tvDiaryTitle.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; assigning instead of ORing is enough because
                // executeBindings treats either bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, such as after a setter call or invalidateAll and before
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, so the caller learns that this layout has no such
        // variable; a value of another type under id 1 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 1 is the id of the diaryEntity variable
        if (1 == variableId) {
            setDiaryEntity((com.brarefen.travelaround.entity.DiaryEntity) variable);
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
            // Setting bit 0x1 before requesting a rebind makes the next executeBindings pass treat
            // the entity as changed.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for property id 1 that the entity changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observed field exists and no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setter that runs during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String diaryEntityGetMonthDiaryEntityGetDayDiaryEntityGetYearMonthDiaryEntityGetmonthDiaryEntityGetYearYestring = null;
        java.lang.String diaryEntityGetmonthDiaryEntityGetYearYestring = null;
        java.lang.String diaryEntityGetYearMonthDiaryEntityGetmonthDiaryEntityGetYearYestring = null;
        int diaryEntityGetMonth = 0;
        com.brarefen.travelaround.entity.DiaryEntity diaryEntity = mDiaryEntity;
        java.lang.String diaryEntityContent = null;
        int diaryEntityYear = 0;
        int diaryEntityDay = 0;
        java.lang.String diaryEntityTitle = null;

        // With a null entity the ints stay 0 and the strings stay null, so the date text becomes
        // "0-0-0" and title and content are set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (diaryEntity != null) {
                    // read diaryEntity.month
                    diaryEntityGetMonth = diaryEntity.getMonth();
                    // read diaryEntity.year
                    diaryEntityYear = diaryEntity.getYear();
                    // read diaryEntity.content
                    diaryEntityContent = diaryEntity.getContent();
                    // read diaryEntity.day
                    diaryEntityDay = diaryEntity.getDay();
                    // read diaryEntity.title
                    diaryEntityTitle = diaryEntity.getTitle();
                }


                // read (diaryEntity.year + "-")
                diaryEntityGetmonthDiaryEntityGetYearYestring = (diaryEntityYear + "-");


                // read ((diaryEntity.year + "-") + diaryEntity.month)
                diaryEntityGetYearMonthDiaryEntityGetmonthDiaryEntityGetYearYestring = ((diaryEntityGetmonthDiaryEntityGetYearYestring) + (diaryEntityGetMonth));


                // read (((diaryEntity.year + "-") + diaryEntity.month) + "-")
                diaryEntityGetMonthDiaryEntityGetDayDiaryEntityGetYearMonthDiaryEntityGetmonthDiaryEntityGetYearYestring = (((diaryEntityGetYearMonthDiaryEntityGetmonthDiaryEntityGetYearYestring) + "-"));


                // read ((((diaryEntity.year + "-") + diaryEntity.month) + "-") + diaryEntity.day)
                diaryEntityGetMonthDiaryEntityGetDayDiaryEntityGetYearMonthDiaryEntityGetmonthDiaryEntityGetYearYestring = ((diaryEntityGetMonthDiaryEntityGetDayDiaryEntityGetYearMonthDiaryEntityGetmonthDiaryEntityGetYearYestring) + (diaryEntityDay));
        }
        // Uses the same mask as above: either the entity bit or the full-rebind bit refreshes all
        // four views together.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image loader receives the same content string that tvDiaryContent shows as text.
            com.brarefen.travelaround.ui.adapter.DatabindingAdapter.ImgLoadBindingAdapter.diaryImgload(this.ivDiaryImg, diaryEntityContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiaryContent, diaryEntityContent);
            // The date text is year, month and day joined by hyphens with no zero padding; for
            // example, year 7, month 3 and day 9 give "7-3-9".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiaryData, diaryEntityGetMonthDiaryEntityGetDayDiaryEntityGetYearMonthDiaryEntityGetmonthDiaryEntityGetYearYestring);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiaryTitle, diaryEntityTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): diaryEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
