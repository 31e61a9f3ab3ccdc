/*
 * View binding for fragment_panel. inflate creates the layout and passes its root to bind, which
 * finds four required children by id in declaration order and returns them in one holder with the
 * ConstraintLayout root. If any is absent, bind throws instead, naming the first missing id.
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

import com.garnobex.freevpn.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_panel: the connected server, its time and the disconnect button.
 */
public final class FragmentPanelBinding implements ViewBinding {
  /**
   * The inflated root itself, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDisconnect;

  @NonNull
  public final ImageView imgServer;

  @NonNull
  public final TextView txtServer;

  @NonNull
  public final TextView txtTimer;

  /**
   * Only bind constructs this, so every field is a view that was found.
   */
  private FragmentPanelBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnDisconnect, @NonNull ImageView imgServer, @NonNull TextView txtServer, @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.btnDisconnect = btnDisconnect;
    this.imgServer = imgServer;
    this.txtServer = txtServer;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // The binding's root is left detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given: the parent contributes layout params, and
    // addView attaches afterwards if asked, which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanelBinding bind(@NonNull View rootView) {
    int id;
    // Before each search id is set, so a break exits with id pointing at the absent view.
    missingId: {
      id = R.id.btnDisconnect;
      MaterialButton btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.imgServer;
      ImageView imgServer = ViewBindings.findChildViewById(rootView, id);
      if (imgServer == null) {
        break missingId;
      }

      id = R.id.txtServer;
      TextView txtServer = ViewBindings.findChildViewById(rootView, id);
      if (txtServer == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for any other root type.
      return new FragmentPanelBinding((ConstraintLayout) rootView, btnDisconnect, imgServer, txtServer, txtTimer);
    }
    // getResourceName supplies the id's readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
