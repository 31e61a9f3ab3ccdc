/*
 * Holds typed references to the WireGuard server form's layout: the ScrollView root and ten
 * EditText fields found by ID. Both inflate overloads build the view tree and then hand it to
 * bind, so every instance comes out of bind's lookups. bind looks the fields up one after another
 * and builds the object only once all ten are found, so no field is ever null. If any expected
 * view is absent, bind throws a NullPointerException naming the first missing ID instead of
 * returning a partial binding.
 */
package com.garnobex.freevpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnobex.freevpn.R;

public final class ActivityServerWireguardBinding implements ViewBinding {
  /**
   * Private and typed as ScrollView, so callers reach the root only through getRoot, which returns
   * it with that narrower type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etLocalAddress;

  @NonNull
  public final EditText etLocalMtu;

  @NonNull
  public final EditText etPort;

  @NonNull
  public final EditText etPublicKey;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etReserved1;

  @NonNull
  public final EditText etReserved2;

  @NonNull
  public final EditText etReserved3;

  /**
   * Private so that only bind can create an instance, after every view has been found.
   */
  private ActivityServerWireguardBinding(@NonNull ScrollView rootView, @NonNull EditText etAddress,
      @NonNull EditText etId, @NonNull EditText etLocalAddress, @NonNull EditText etLocalMtu,
      @NonNull EditText etPort, @NonNull EditText etPublicKey, @NonNull EditText etRemarks,
      @NonNull EditText etReserved1, @NonNull EditText etReserved2,
      @NonNull EditText etReserved3) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etId = etId;
    this.etLocalAddress = etLocalAddress;
    this.etLocalMtu = etLocalMtu;
    this.etPort = etPort;
    this.etPublicKey = etPublicKey;
    this.etRemarks = etRemarks;
    this.etReserved1 = etReserved1;
    this.etReserved2 = etReserved2;
    this.etReserved3 = etReserved3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerWireguardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerWireguardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and attachment
    // happens just below. parent must be non-null when attachToParent is true, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.activity_server_wireguard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerWireguardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed.
    // Lookups run in the listed order: if both et_port and et_remarks are absent, the message
    // names et_port.
    missingId: {
      id = R.id.et_address;
      // The lookup's result is cast to the declared type on assignment, so a view with this ID but
      // of another class throws ClassCastException here rather than returning null.
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_local_address;
      EditText etLocalAddress = ViewBindings.findChildViewById(rootView, id);
      if (etLocalAddress == null) {
        break missingId;
      }

      id = R.id.et_local_mtu;
      EditText etLocalMtu = ViewBindings.findChildViewById(rootView, id);
      if (etLocalMtu == null) {
        break missingId;
      }

      id = R.id.et_port;
      EditText etPort = ViewBindings.findChildViewById(rootView, id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.et_public_key;
      EditText etPublicKey = ViewBindings.findChildViewById(rootView, id);
      if (etPublicKey == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_reserved1;
      EditText etReserved1 = ViewBindings.findChildViewById(rootView, id);
      if (etReserved1 == null) {
        break missingId;
      }

      id = R.id.et_reserved2;
      EditText etReserved2 = ViewBindings.findChildViewById(rootView, id);
      if (etReserved2 == null) {
        break missingId;
      }

      id = R.id.et_reserved3;
      EditText etReserved3 = ViewBindings.findChildViewById(rootView, id);
      if (etReserved3 == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ScrollView; any other root class
      // throws ClassCastException here.
      return new ActivityServerWireguardBinding((ScrollView) rootView, etAddress, etId,
          etLocalAddress, etLocalMtu, etPort, etPublicKey, etRemarks, etReserved1, etReserved2,
          etReserved3);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
