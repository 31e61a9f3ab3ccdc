/*
 * Binds the widget_switch layout: a LinearLayout root, also exposed as layoutSwitch, that holds
 * one image view found by id. inflate loads the layout and calls bind, which performs the single
 * lookup and throws, naming image_switch, if that view is absent.
 */
package com.garnobex.freevpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnobex.freevpn.R;

public final class WidgetSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSwitch;

  /**
   * Same object as rootView and getRoot, taken from the root rather than searched for.
   */
  @NonNull
  public final LinearLayout layoutSwitch;

  private WidgetSwitchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSwitch,
      @NonNull LinearLayout layoutSwitch) {
    this.rootView = rootView;
    this.imageSwitch = imageSwitch;
    this.layoutSwitch = layoutSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; it is done only on request, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.widget_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches descendants only, so image_switch must be a child of the root,
      // not the root itself.
      id = R.id.image_switch;
      ImageView imageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitch == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the image lookup
      // succeeded.
      LinearLayout layoutSwitch = (LinearLayout) rootView;

      return new WidgetSwitchBinding((LinearLayout) rootView, imageSwitch, layoutSwitch);
    }
    // Reached only when image_switch is missing, so id always holds R.id.image_switch here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
