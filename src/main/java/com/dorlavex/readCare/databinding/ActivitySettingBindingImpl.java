/*
 * Concrete binding for activity_setting. The constructor resolves every view in one mapBindings
 * pass into a 44-slot array, with slot 0 as the root ConstraintLayout and slots 1 to 43 as the
 * views listed by id in sViewsWithIds. It then passes them to the superclass in that class's
 * alphabetical parameter order, not slot order. The layout has no includes, variables or observed
 * fields, so the work at run time comes down to one dirty bit. invalidateAll sets the bit and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.dorlavex.readCare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlavex.readCare.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because activity_setting includes no other layouts.
        sIncludes = null;
        // Each id gets the array slot its view is stored in, and that index must match the cast in
        // the private constructor. For example, auto_play_switch is slot 43, which is cast to
        // SwitchCompat and becomes autoPlaySwitch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_back, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.robot_nested, 3);
        sViewsWithIds.put(R.id.topCard, 4);
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.about_diver, 6);
        sViewsWithIds.put(R.id.version_hit_text, 7);
        sViewsWithIds.put(R.id.version_text, 8);
        sViewsWithIds.put(R.id.version_diver, 9);
        sViewsWithIds.put(R.id.company_hit_text, 10);
        sViewsWithIds.put(R.id.company_image, 11);
        sViewsWithIds.put(R.id.company_diver, 12);
        sViewsWithIds.put(R.id.service_agreement_text, 13);
        sViewsWithIds.put(R.id.service_agreement_image, 14);
        sViewsWithIds.put(R.id.service_agreement_diver, 15);
        sViewsWithIds.put(R.id.privacy_agreement_text, 16);
        sViewsWithIds.put(R.id.privacy_agreement_image, 17);
        sViewsWithIds.put(R.id.privacy_agreement_diver, 18);
        sViewsWithIds.put(R.id.bottomCard, 19);
        sViewsWithIds.put(R.id.activation_code_text, 20);
        sViewsWithIds.put(R.id.activation_code_image, 21);
        sViewsWithIds.put(R.id.activation_code_diver, 22);
        sViewsWithIds.put(R.id.common_problem_text, 23);
        sViewsWithIds.put(R.id.common_problem_image, 24);
        sViewsWithIds.put(R.id.common_problem_diver, 25);
        sViewsWithIds.put(R.id.clear_data_text, 26);
        sViewsWithIds.put(R.id.clear_data, 27);
        sViewsWithIds.put(R.id.clear_data_diver, 28);
        sViewsWithIds.put(R.id.select_distortion_text, 29);
        sViewsWithIds.put(R.id.select_distortion_image, 30);
        sViewsWithIds.put(R.id.select_distortion_diver, 31);
        sViewsWithIds.put(R.id.cameraGroup, 32);
        sViewsWithIds.put(R.id.back_camera_text, 33);
        sViewsWithIds.put(R.id.before_camera, 34);
        sViewsWithIds.put(R.id.back_camera_image, 35);
        sViewsWithIds.put(R.id.back_camera, 36);
        sViewsWithIds.put(R.id.back_camera_text_diver, 37);
        sViewsWithIds.put(R.id.changjianwenti_text, 38);
        sViewsWithIds.put(R.id.changjianwenti_image, 39);
        sViewsWithIds.put(R.id.auto_play_hit, 40);
        sViewsWithIds.put(R.id.bottomCard2, 41);
        sViewsWithIds.put(R.id.auto_play_hit2, 42);
        sViewsWithIds.put(R.id.auto_play_switch, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the root plus 43 views with ids, so it must stay one more than the highest slot,
        // 43.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, and the arguments follow the superclass parameters, so the slots
        // jump around. The first argument, aboutDiver, comes from slot 6, and the second,
        // activationCodeDiver, from slot 22.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.SwitchCompat) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Slot 0 is always the root, and the cast requires the layout's root to be a
        // ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then stores this binding on root so it
        // can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the scheduled rebind never runs against a
        // half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this binding's own flag decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
