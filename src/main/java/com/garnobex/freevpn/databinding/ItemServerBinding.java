/*
 * Binds one item_server layout whose root is a CardView holding two image views, a radio button
 * and two text views. inflate loads the layout and delegates to bind. bind first casts the root,
 * then finds each of the five children by id, and builds the binding only if all are present. The
 * cardView field and the root are the same object, so getRoot and cardView give the same view.
 */
package com.garnobex.freevpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnobex.freevpn.R;

public final class ItemServerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up: bind assigns the cast root here, since child searches never return the root
   * view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPing;

  private ItemServerBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imgCountry, @NonNull ImageView imgStatus,
      @NonNull RadioButton radioButton, @NonNull TextView txtName, @NonNull TextView txtPing) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgCountry = imgCountry;
    this.imgStatus = imgStatus;
    this.radioButton = radioButton;
    this.txtName = txtName;
    this.txtPing = txtPing;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attachment follows below only when asked for.
    View root = inflater.inflate(R.layout.item_server, parent, false);
    // An attachToParent of true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView throws ClassCastException before
      // any missing-child check runs.
      CardView cardView = (CardView) rootView;

      id = R.id.imgCountry;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPing;
      TextView txtPing = ViewBindings.findChildViewById(rootView, id);
      if (txtPing == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; both casts see the same object.
      return new ItemServerBinding((CardView) rootView, cardView, imgCountry, imgStatus,
          radioButton, txtName, txtPing);
    }
    // If, say, txtPing alone is missing, four lookups pass, id stays at R.id.txtPing, and that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
