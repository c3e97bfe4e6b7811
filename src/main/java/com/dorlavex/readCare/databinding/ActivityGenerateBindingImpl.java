/*
 * Finds the four views of activity_generate once, at construction. mapBindings fills an array slot
 * for each id in sViewsWithIds, and the private constructor casts slots 1 to 4 into the parent's
 * fields.
 */
package com.dorlavex.readCare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlavex.readCare.R;

/**
 * Maps R.layout.activity_generate's views into the binding; the layout declares no variables.
 */
public class ActivityGenerateBindingImpl extends ActivityGenerateBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and each id below has its own slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number here must equal the index cast for that view below, or a view would be cast
        // to the wrong type.
        sViewsWithIds.put(R.id.barcode_image, 1);
        sViewsWithIds.put(R.id.copy_device_id, 2);
        sViewsWithIds.put(R.id.device_id, 3);
        sViewsWithIds.put(R.id.title_back, 4);
    }

    public ActivityGenerateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 is one above the highest slot, 4; adding an id means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityGenerateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; the layout declares no variables.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
    }
}
