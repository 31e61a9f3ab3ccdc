/*
 * View binding for fragment_language. bind looks up three required TextViews by id and keeps them
 * with the ConstraintLayout root, failing on the first one absent; inflate creates the layout and
 * then calls bind.
 */
package com.garnobex.freevpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnobex.freevpn.R;

/**
 * Binding for fragment_language: one text per language choice.
 */
public final class FragmentLanguageBinding implements ViewBinding {
  /**
   * Kept for getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtLangAuto;

  @NonNull
  public final TextView txtLangEn;

  @NonNull
  public final TextView txtLangFa;

  /**
   * Private constructor; bind is the only caller and passes only non-null views.
   */
  private FragmentLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtLangAuto, @NonNull TextView txtLangEn, @NonNull TextView txtLangFa) {
    this.rootView = rootView;
    this.txtLangAuto = txtLangAuto;
    this.txtLangEn = txtLangEn;
    this.txtLangFa = txtLangFa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching is a separate
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so on a break it names the first missing view.
    missingId: {
      id = R.id.txtLangAuto;
      TextView txtLangAuto = ViewBindings.findChildViewById(rootView, id);
      if (txtLangAuto == null) {
        break missingId;
      }

      id = R.id.txtLangEn;
      TextView txtLangEn = ViewBindings.findChildViewById(rootView, id);
      if (txtLangEn == null) {
        break missingId;
      }

      id = R.id.txtLangFa;
      TextView txtLangFa = ViewBindings.findChildViewById(rootView, id);
      if (txtLangFa == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentLanguageBinding((ConstraintLayout) rootView, txtLangAuto, txtLangEn, txtLangFa);
    }
    // Builds the exception text from the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
