/*
 * Holds typed references to the subscription edit form: two AppCompatCheckBox toggles and two
 * EditText fields inside a ScrollView root. Both inflate overloads build the tree and then call
 * bind. bind looks up the four views in order and builds the object only when all are found;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.garnobex.freevpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnobex.freevpn.R;

public final class ActivitySubEditBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatCheckBox autoUpdateCheck;

  @NonNull
  public final AppCompatCheckBox chkEnable;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final EditText etUrl;

  /**
   * Private, so only bind creates instances, after all four lookups have succeeded.
   */
  private ActivitySubEditBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatCheckBox autoUpdateCheck, @NonNull AppCompatCheckBox chkEnable,
      @NonNull EditText etRemarks, @NonNull EditText etUrl) {
    this.rootView = rootView;
    this.autoUpdateCheck = autoUpdateCheck;
    this.chkEnable = chkEnable;
    this.etRemarks = etRemarks;
    this.etUrl = etUrl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the parent only supplies layout params; attachment happens below,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sub_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the lookup in progress, so a break leaves the failing one for the
    // message. If both chk_enable and et_url are absent, the exception names chk_enable because it
    // is checked first.
    missingId: {
      id = R.id.auto_update_check;
      // The lookup's result is cast to the declared type on assignment, so a view with this ID but
      // of another class throws ClassCastException instead of counting as missing.
      AppCompatCheckBox autoUpdateCheck = ViewBindings.findChildViewById(rootView, id);
      if (autoUpdateCheck == null) {
        break missingId;
      }

      id = R.id.chk_enable;
      AppCompatCheckBox chkEnable = ViewBindings.findChildViewById(rootView, id);
      if (chkEnable == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      // Assumes the layout's top element is a ScrollView; any other root class throws
      // ClassCastException on this cast.
      return new ActivitySubEditBinding((ScrollView) rootView, autoUpdateCheck, chkEnable,
          etRemarks, etUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
