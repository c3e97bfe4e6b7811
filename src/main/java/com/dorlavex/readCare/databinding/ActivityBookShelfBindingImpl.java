/*
 * Finds the layout's views once, at construction. mapBindings walks the view tree and puts each
 * view whose id is listed in sViewsWithIds into that id's slot of an array. The private
 * constructor then casts those slots to the parent's field types.
 */
package com.dorlavex.readCare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlavex.readCare.R;

/**
 * Maps R.layout.activity_book_shelf's views into the binding; the layout declares no variables.
 */
public class ActivityBookShelfBindingImpl extends ActivityBookShelfBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and each id below has its own slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index cast in the private constructor. Swapping two
        // numbers would cast the wrong view.
        sViewsWithIds.put(R.id.book_name, 1);
        sViewsWithIds.put(R.id.scan_isbn, 2);
        sViewsWithIds.put(R.id.title_back, 3);
    }

    public ActivityBookShelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument, 4, sizes the array; it must stay one above the highest slot, here 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityBookShelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. There are none, because the layout
        // declares no variables.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
    }
}
