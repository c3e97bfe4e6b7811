/*
 * Finds the seven views of activity_main once, at construction. mapBindings walks the tree and
 * places each view whose id is in sViewsWithIds at that id's slot. The private constructor casts
 * slots 1 to 7 into the parent's typed fields.
 */
package com.dorlavex.readCare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlavex.readCare.R;

/**
 * Maps R.layout.activity_main's views into the binding; the layout declares no variables.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and each id below has its own slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots follow alphabetical id order, and each must match the index cast below. The
        // four images take 1 to 4 and the three labels 5 to 7.
        sViewsWithIds.put(R.id.gif, 1);
        sViewsWithIds.put(R.id.iv_book_shelf, 2);
        sViewsWithIds.put(R.id.iv_setting, 3);
        sViewsWithIds.put(R.id.read_book, 4);
        sViewsWithIds.put(R.id.tv_book_shelf, 5);
        sViewsWithIds.put(R.id.tv_read_book, 6);
        sViewsWithIds.put(R.id.tv_setting, 7);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 is one above the highest slot, 7; adding an id means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, none here; the casts must agree with each
        // view's type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
    }
}
