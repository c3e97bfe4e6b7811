/*
 * Concrete binding for activity_search_book_result. The constructor walks the inflated hierarchy
 * once with mapBindings and fills a five-slot array: slot 0 is the root ConstraintLayout, slot 1
 * is the included title bar binding, and slots 2 to 4 are the views found by id. The layout has no
 * variables, so executeBindings only clears the dirty flags and then runs the title bar binding.
 * mDirtyFlags, read and written while synchronized on this, records pending work: bit 0x2 marks a
 * full invalidate and bit 0x1 marks a change reported by the title bar. invalidateAll,
 * hasPendingBindings and executeBindings each pass through to titleBar, so parent and child stay
 * in step.
 */
package com.dorlavex.readCare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlavex.readCare.R;

public class ActivitySearchBookResultBindingImpl extends ActivitySearchBookResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The argument 5 is the number of binding slots. The include is declared on slot 0, the
        // root, and its binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_titlebar_layout3"},
            new int[] {1},
            new int[] {R.layout.view_titlebar_layout3});
        // Each id maps to the array slot where its view is stored, and these indices must match
        // the casts in the private constructor. For example, search_nodata_text goes to slot 3,
        // which is cast to AppCompatTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_nodata_image, 2);
        sViewsWithIds.put(R.id.search_nodata_text, 3);
        sViewsWithIds.put(R.id.search_nodata_tips, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySearchBookResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 5 must stay one more than the highest slot used here, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBookResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed field, the title bar binding, which
        // onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.dorlavex.readCare.databinding.ViewTitlebarLayout3Binding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the mapping pass is done. setRootTag then stores this binding
        // on root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        // Registers titleBar as a child binding, so its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only 0x2, dropping any 0x1 bit still set, because a full
                // invalidate covers it.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the title bar counts as pending here, so callers need to check only the
        // outer binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id even though the layout has no variables, so a caller setting
        // an unknown variable gets no failure signal.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included title bar follows the same lifecycle as this
        // binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.dorlavex.readCare.databinding.ViewTitlebarLayout3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.dorlavex.readCare.databinding.ViewTitlebarLayout3Binding TitleBar, int fieldId) {
        // 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the title-bar bit without clearing 0x2; both bits are cleared together
                    // in executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child binding runs, so a change that arrives during
            // that run sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
