/*
 * Gives typed access to the views of the activity_setting layout: 43 references, among them plain
 * View, ImageView and TextView fields, three CardViews, a NestedScrollView, a ConstraintLayout
 * Group and a SwitchCompat. The abstract class only stores the references. A concrete subclass
 * finds the views and calls the protected constructor, and callers get an instance from an inflate
 * overload or from bind. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take one. Fields and constructor parameters follow
 * the same alphabetical order, and no field is ever reassigned, so each reference always points at
 * the view it was given.
 */
package com.dorlavex.readCare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlavex.readCare.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View aboutDiver;

  @NonNull
  public final View activationCodeDiver;

  @NonNull
  public final ImageView activationCodeImage;

  @NonNull
  public final TextView activationCodeText;

  @NonNull
  public final AppCompatTextView autoPlayHit;

  @NonNull
  public final AppCompatTextView autoPlayHit2;

  /**
   * The only SwitchCompat in the binding. Its checked state is not bound here, and this class
   * attaches no listener to it.
   */
  @NonNull
  public final SwitchCompat autoPlaySwitch;

  @NonNull
  public final AppCompatTextView backCamera;

  @NonNull
  public final ImageView backCameraImage;

  @NonNull
  public final TextView backCameraText;

  @NonNull
  public final View backCameraTextDiver;

  @NonNull
  public final AppCompatTextView beforeCamera;

  /**
   * bottomCard, bottomCard2 and topCard are all CardViews, so a mix-up among them would still
   * compile.
   */
  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final CardView bottomCard2;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references in the
   * layout together.
   */
  @NonNull
  public final Group cameraGroup;

  @NonNull
  public final ImageView changjianwentiImage;

  @NonNull
  public final TextView changjianwentiText;

  @NonNull
  public final AppCompatTextView clearData;

  @NonNull
  public final View clearDataDiver;

  @NonNull
  public final TextView clearDataText;

  @NonNull
  public final View commonProblemDiver;

  @NonNull
  public final ImageView commonProblemImage;

  @NonNull
  public final TextView commonProblemText;

  @NonNull
  public final View companyDiver;

  @NonNull
  public final TextView companyHitText;

  @NonNull
  public final ImageView companyImage;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final View privacyAgreementDiver;

  @NonNull
  public final ImageView privacyAgreementImage;

  @NonNull
  public final TextView privacyAgreementText;

  /**
   * The scroll container is exposed directly, so callers can read or change its scroll position.
   */
  @NonNull
  public final NestedScrollView robotNested;

  @NonNull
  public final View selectDistortionDiver;

  @NonNull
  public final ImageView selectDistortionImage;

  @NonNull
  public final TextView selectDistortionText;

  @NonNull
  public final View serviceAgreementDiver;

  @NonNull
  public final ImageView serviceAgreementImage;

  @NonNull
  public final TextView serviceAgreementText;

  /**
   * titleBack and titleText also appear in activity_select_distortion's binding under the same
   * field names, but they are separate fields of a separate class.
   */
  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final View versionDiver;

  @NonNull
  public final TextView versionHitText;

  @NonNull
  public final AppCompatTextView versionText;

  /**
   * The 43 view parameters must match the field list one for one. Many share a type, such as 11
   * plain View and 10 TextView parameters, so swapping two of the same type would compile but
   * connect a field to the wrong view.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View aboutDiver, View activationCodeDiver, ImageView activationCodeImage,
      TextView activationCodeText, AppCompatTextView autoPlayHit, AppCompatTextView autoPlayHit2,
      SwitchCompat autoPlaySwitch, AppCompatTextView backCamera, ImageView backCameraImage,
      TextView backCameraText, View backCameraTextDiver, AppCompatTextView beforeCamera,
      CardView bottomCard, CardView bottomCard2, Group cameraGroup, ImageView changjianwentiImage,
      TextView changjianwentiText, AppCompatTextView clearData, View clearDataDiver,
      TextView clearDataText, View commonProblemDiver, ImageView commonProblemImage,
      TextView commonProblemText, View companyDiver, TextView companyHitText,
      ImageView companyImage, AppCompatImageView logo, View privacyAgreementDiver,
      ImageView privacyAgreementImage, TextView privacyAgreementText,
      NestedScrollView robotNested, View selectDistortionDiver, ImageView selectDistortionImage,
      TextView selectDistortionText, View serviceAgreementDiver, ImageView serviceAgreementImage,
      TextView serviceAgreementText, ImageView titleBack, AppCompatTextView titleText,
      CardView topCard, View versionDiver, TextView versionHitText, AppCompatTextView versionText) {
    // _localFieldCount is passed on to the superclass. The subclass supplies 0 because this layout
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutDiver = aboutDiver;
    this.activationCodeDiver = activationCodeDiver;
    this.activationCodeImage = activationCodeImage;
    this.activationCodeText = activationCodeText;
    this.autoPlayHit = autoPlayHit;
    this.autoPlayHit2 = autoPlayHit2;
    this.autoPlaySwitch = autoPlaySwitch;
    this.backCamera = backCamera;
    this.backCameraImage = backCameraImage;
    this.backCameraText = backCameraText;
    this.backCameraTextDiver = backCameraTextDiver;
    this.beforeCamera = beforeCamera;
    this.bottomCard = bottomCard;
    this.bottomCard2 = bottomCard2;
    this.cameraGroup = cameraGroup;
    this.changjianwentiImage = changjianwentiImage;
    this.changjianwentiText = changjianwentiText;
    this.clearData = clearData;
    this.clearDataDiver = clearDataDiver;
    this.clearDataText = clearDataText;
    this.commonProblemDiver = commonProblemDiver;
    this.commonProblemImage = commonProblemImage;
    this.commonProblemText = commonProblemText;
    this.companyDiver = companyDiver;
    this.companyHitText = companyHitText;
    this.companyImage = companyImage;
    this.logo = logo;
    this.privacyAgreementDiver = privacyAgreementDiver;
    this.privacyAgreementImage = privacyAgreementImage;
    this.privacyAgreementText = privacyAgreementText;
    this.robotNested = robotNested;
    this.selectDistortionDiver = selectDistortionDiver;
    this.selectDistortionImage = selectDistortionImage;
    this.selectDistortionText = selectDistortionText;
    this.serviceAgreementDiver = serviceAgreementDiver;
    this.serviceAgreementImage = serviceAgreementImage;
    this.serviceAgreementText = serviceAgreementText;
    this.titleBack = titleBack;
    this.titleText = titleText;
    this.topCard = topCard;
    this.versionDiver = versionDiver;
    this.versionHitText = versionHitText;
    this.versionText = versionText;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; root may be null for a detached inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_setting and builds its binding in one step, so the fields are filled
    // before this returns.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of activity_setting, because the cast assumes the
    // binding built for that layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
