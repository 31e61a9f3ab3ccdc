/*
 * Holds typed references to the splash layout's sixteen views: a retry button, an image, three
 * frame containers, a progress bar, a step indicator and nine text views, all under a
 * ConstraintLayout root. Each inflate overload builds the tree and passes it to bind. bind looks
 * the views up one by one and returns a binding only after all sixteen are found, so every public
 * field is non-null. A single absent view makes bind throw a NullPointerException naming that
 * view's resource ID.
 */
package com.garnobex.freevpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuhart.stepview.StepView;
import com.google.android.material.button.MaterialButton;
import com.garnobex.freevpn.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the inflated root to that class; getRoot returns
   * it with the same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout layoutGetData;

  @NonNull
  public final FrameLayout layoutTimer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout stepContainer;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtAnimDescription;

  @NonNull
  public final TextView txtAnimTitle;

  @NonNull
  public final TextView txtFailedData;

  @NonNull
  public final TextView txtGettingData;

  @NonNull
  public final TextView txtIp;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final TextView txtVersion;

  /**
   * Private, so instances exist only through bind, once every lookup has succeeded.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnRetry,
      @NonNull ImageView imageView, @NonNull FrameLayout layoutGetData,
      @NonNull FrameLayout layoutTimer, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout stepContainer, @NonNull StepView stepView, @NonNull TextView textView,
      @NonNull TextView textView3, @NonNull TextView txtAnimDescription,
      @NonNull TextView txtAnimTitle, @NonNull TextView txtFailedData,
      @NonNull TextView txtGettingData, @NonNull TextView txtIp, @NonNull TextView txtTimer,
      @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imageView = imageView;
    this.layoutGetData = layoutGetData;
    this.layoutTimer = layoutTimer;
    this.progressBar = progressBar;
    this.stepContainer = stepContainer;
    this.stepView = stepView;
    this.textView = textView;
    this.textView3 = textView3;
    this.txtAnimDescription = txtAnimDescription;
    this.txtAnimTitle = txtAnimTitle;
    this.txtFailedData = txtFailedData;
    this.txtGettingData = txtGettingData;
    this.txtIp = txtIp;
    this.txtTimer = txtTimer;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the parent only supplies layout params; attaching is done below
    // so both paths share bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup so that a break leaves the failing ID in it for the
    // message. The order matters only for reporting: if both btnRetry and txtVersion are missing,
    // the exception names btnRetry because it is checked first.
    missingId: {
      id = R.id.btnRetry;
      // The lookup's result is cast to the declared type on assignment, so a view with this ID but
      // of another class throws ClassCastException rather than being treated as missing.
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutGetData;
      FrameLayout layoutGetData = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetData == null) {
        break missingId;
      }

      id = R.id.layoutTimer;
      FrameLayout layoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stepContainer;
      FrameLayout stepContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepContainer == null) {
        break missingId;
      }

      id = R.id.stepView;
      // StepView comes from the imported stepview library; its lookup follows the same rule, so it
      // must sit in the layout with this ID and class.
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txtAnimDescription;
      TextView txtAnimDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtAnimDescription == null) {
        break missingId;
      }

      id = R.id.txtAnimTitle;
      TextView txtAnimTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAnimTitle == null) {
        break missingId;
      }

      id = R.id.txtFailedData;
      TextView txtFailedData = ViewBindings.findChildViewById(rootView, id);
      if (txtFailedData == null) {
        break missingId;
      }

      id = R.id.txtGettingData;
      TextView txtGettingData = ViewBindings.findChildViewById(rootView, id);
      if (txtGettingData == null) {
        break missingId;
      }

      id = R.id.txtIp;
      TextView txtIp = ViewBindings.findChildViewById(rootView, id);
      if (txtIp == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; another root
      // class throws ClassCastException here.
      return new ActivitySplashBinding((ConstraintLayout) rootView, btnRetry, imageView,
          layoutGetData, layoutTimer, progressBar, stepContainer, stepView, textView, textView3,
          txtAnimDescription, txtAnimTitle, txtFailedData, txtGettingData, txtIp, txtTimer,
          txtVersion);
    }
    // Only a break reaches this point; getResourceName gives the package:type/name form of the
    // failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
