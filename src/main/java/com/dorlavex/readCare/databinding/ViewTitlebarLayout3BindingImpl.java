package com.dorlavex.readCare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlavex.readCare.R;

/**
 * Maps R.layout.view_titlebar_layout3's views into the binding; the layout declares no variables.
 */
public class ViewTitlebarLayout3BindingImpl extends ViewTitlebarLayout3Binding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and each id below has its own slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_back, 1);
    }

    public ViewTitlebarLayout3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ViewTitlebarLayout3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        setRootTag(root);
    }
}
