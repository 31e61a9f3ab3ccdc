/*
 * View binding for fragment_rate. bind resolves five required children by id in a fixed order and
 * wraps them with the ConstraintLayout root; the first lookup that returns null ends the block and
 * turns into an exception naming that id. Both inflate overloads create the layout and then go
 * through bind, so every binding comes out of the same checks.
 */
package com.garnobex.freevpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnobex.freevpn.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_rate: the stars, the explanation box and the submit button.
 */
public final class FragmentRateBinding implements ViewBinding {
  /**
   * Same view that bind received, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmitRate;

  @NonNull
  public final EditText edtExplanations;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar rateBar;

  @NonNull
  public final TextView txtExplanations;

  /**
   * Private; instances come only from bind with every lookup already non-null.
   */
  private FragmentRateBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSubmitRate, @NonNull EditText edtExplanations, @NonNull ProgressBar progressBar, @NonNull RatingBar rateBar, @NonNull TextView txtExplanations) {
    this.rootView = rootView;
    this.btnSubmitRate = btnSubmitRate;
    this.edtExplanations = edtExplanations;
    this.progressBar = progressBar;
    this.rateBar = rateBar;
    this.txtExplanations = txtExplanations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the inflated root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so leaving by break keeps the id that was not found.
    missingId: {
      id = R.id.btnSubmitRate;
      MaterialButton btnSubmitRate = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRate == null) {
        break missingId;
      }

      id = R.id.edtExplanations;
      EditText edtExplanations = ViewBindings.findChildViewById(rootView, id);
      if (edtExplanations == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rateBar;
      RatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.txtExplanations;
      TextView txtExplanations = ViewBindings.findChildViewById(rootView, id);
      if (txtExplanations == null) {
        break missingId;
      }

      // A root other than ConstraintLayout fails this cast with ClassCastException.
      return new FragmentRateBinding((ConstraintLayout) rootView, btnSubmitRate, edtExplanations, progressBar, rateBar, txtExplanations);
    }
    // The failing id's resource name forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a return value, signals a layout without the required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
