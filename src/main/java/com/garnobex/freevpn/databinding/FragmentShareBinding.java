/*
 * Holds the views of the fragment_share layout: five ImageViews, one MaterialButton and six
 * TextViews under a ConstraintLayout root. inflate produces the view tree and passes it to bind.
 * bind locates each of the twelve children by id and only then calls the private constructor, so
 * every public field is set and non-null. Code holding the binding reaches the views through these
 * fields instead of looking them up by id.
 */
package com.garnobex.freevpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garnobex.freevpn.R;

public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCopyDirectLink;

  @NonNull
  public final ImageView btnCopyGooglePlayLink;

  @NonNull
  public final MaterialButton btnGetFromTelegram;

  @NonNull
  public final ImageView btnShareDirectLink;

  @NonNull
  public final ImageView btnShareGooglePlayLink;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Argument order
   * matches both the field order and the lookup order.
   */
  private FragmentShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCopyDirectLink, @NonNull ImageView btnCopyGooglePlayLink,
      @NonNull MaterialButton btnGetFromTelegram, @NonNull ImageView btnShareDirectLink,
      @NonNull ImageView btnShareGooglePlayLink, @NonNull ImageView imageView4,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView14,
      @NonNull TextView textView16, @NonNull TextView textView18, @NonNull TextView textView19) {
    this.rootView = rootView;
    this.btnCopyDirectLink = btnCopyDirectLink;
    this.btnCopyGooglePlayLink = btnCopyGooglePlayLink;
    this.btnGetFromTelegram = btnGetFromTelegram;
    this.btnShareDirectLink = btnShareDirectLink;
    this.btnShareGooglePlayLink = btnShareGooglePlayLink;
    this.imageView4 = imageView4;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no layout params from the root's layout attributes, so
   * whatever container later adds the view must supply them.
   */
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so inflate returns the root rather
    // than parent and addView does the attaching. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in constructor-argument order, and the first null breaks out with id
    // still naming that view. For example, if textView12 is found but textView14 is missing, the
    // message names textView14.
    missingId: {
      id = R.id.btnCopyDirectLink;
      ImageView btnCopyDirectLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyDirectLink == null) {
        break missingId;
      }

      id = R.id.btnCopyGooglePlayLink;
      ImageView btnCopyGooglePlayLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyGooglePlayLink == null) {
        break missingId;
      }

      id = R.id.btnGetFromTelegram;
      // findChildViewById casts the found view to the declared type. A view with this id but of
      // another class therefore fails here with ClassCastException rather than returning null.
      MaterialButton btnGetFromTelegram = ViewBindings.findChildViewById(rootView, id);
      if (btnGetFromTelegram == null) {
        break missingId;
      }

      id = R.id.btnShareDirectLink;
      ImageView btnShareDirectLink = ViewBindings.findChildViewById(rootView, id);
      if (btnShareDirectLink == null) {
        break missingId;
      }

      id = R.id.btnShareGooglePlayLink;
      ImageView btnShareGooglePlayLink = ViewBindings.findChildViewById(rootView, id);
      if (btnShareGooglePlayLink == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      return new FragmentShareBinding((ConstraintLayout) rootView, btnCopyDirectLink,
          btnCopyGooglePlayLink, btnGetFromTelegram, btnShareDirectLink, btnShareGooglePlayLink,
          imageView4, textView11, textView12, textView14, textView16, textView18, textView19);
    }

    // getResourceName turns the numeric id into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
