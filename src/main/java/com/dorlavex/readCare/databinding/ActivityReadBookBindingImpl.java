package com.dorlavex.readCare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout has no views that are bound, only its root.
 */
public class ActivityReadBookBindingImpl extends ActivityReadBookBinding  {

    public ActivityReadBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
