/*
 * View binding for fragment_home. bind searches the root for five required children in declaration
 * order, stops at the first absent one, and otherwise returns a holder of final references plus
 * the ConstraintLayout root; both inflate overloads end in bind. A binding exists only when every
 * child was found, so its fields need no null checks.
 */
package com.garnobex.freevpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnobex.freevpn.R;

/**
 * Binding for fragment_home: the connect button and the chosen server row.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * What getRoot returns; the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView imgServer;

  @NonNull
  public final FrameLayout layoutConnect;

  @NonNull
  public final TextView txtServer;

  @NonNull
  public final TextView txtTapToConnect;

  /**
   * Private: only bind builds instances, after all lookups succeed.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout cardView, @NonNull ImageView imgServer, @NonNull FrameLayout layoutConnect, @NonNull TextView txtServer, @NonNull TextView txtTapToConnect) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgServer = imgServer;
    this.layoutConnect = layoutConnect;
    this.txtServer = txtServer;
    this.txtTapToConnect = txtTapToConnect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent supplies layout params and addView attaches
    // when asked, so a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so the code after the block sees the id of the first view that
    // was missing.
    missingId: {
      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgServer;
      ImageView imgServer = ViewBindings.findChildViewById(rootView, id);
      if (imgServer == null) {
        break missingId;
      }

      id = R.id.layoutConnect;
      FrameLayout layoutConnect = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnect == null) {
        break missingId;
      }

      id = R.id.txtServer;
      TextView txtServer = ViewBindings.findChildViewById(rootView, id);
      if (txtServer == null) {
        break missingId;
      }

      id = R.id.txtTapToConnect;
      TextView txtTapToConnect = ViewBindings.findChildViewById(rootView, id);
      if (txtTapToConnect == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, after all five children
      // were found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, cardView, imgServer, layoutConnect, txtServer, txtTapToConnect);
    }
    // The resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
