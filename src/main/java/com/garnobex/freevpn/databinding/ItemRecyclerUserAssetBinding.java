/*
 * Binds one item_recycler_user_asset row: the text views assetName and assetProperties plus edit
 * and remove areas, all inside a LinearLayout root. inflate loads the layout and hands the root to
 * bind. bind finds the four children by id in a fixed order and stops at the first one that is
 * missing.
 */
package com.garnobex.freevpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnobex.freevpn.R;

public final class ItemRecyclerUserAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assetName;

  @NonNull
  public final TextView assetProperties;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutRemove;

  private ItemRecyclerUserAssetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assetName, @NonNull TextView assetProperties,
      @NonNull LinearLayout layoutEdit, @NonNull LinearLayout layoutRemove) {
    this.rootView = rootView;
    this.assetName = assetName;
    this.assetProperties = assetProperties;
    this.layoutEdit = layoutEdit;
    this.layoutRemove = layoutRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerUserAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerUserAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here; attachment is left to the step below, so it
    // happens at most once.
    View root = inflater.inflate(R.layout.item_recycler_user_asset, parent, false);
    // An attachToParent of true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerUserAssetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order asset_name, asset_properties, layout_edit, layout_remove; id keeps
    // the last one tried.
    missingId: {
      id = R.id.asset_name;
      TextView assetName = ViewBindings.findChildViewById(rootView, id);
      if (assetName == null) {
        break missingId;
      }

      id = R.id.asset_properties;
      TextView assetProperties = ViewBindings.findChildViewById(rootView, id);
      if (assetProperties == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_remove;
      LinearLayout layoutRemove = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemove == null) {
        break missingId;
      }

      // The root is not searched for but cast, so a root of another type throws ClassCastException
      // here, after all four lookups succeed.
      return new ItemRecyclerUserAssetBinding((LinearLayout) rootView, assetName, assetProperties,
          layoutEdit, layoutRemove);
    }
    // Example: a layout without layout_remove passes three lookups and throws with the resource
    // name of R.id.layout_remove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
