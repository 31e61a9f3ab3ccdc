/*
 * View binding for activity_home, whose root is a DrawerLayout. inflate builds the tree and passes
 * its root to bind, which looks up each required child by id and wraps them all in one holder of
 * final references. The root fills both rootView and drawerLayout, so those two fields always hold
 * the same object.
 */
package com.garnobex.freevpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnobex.freevpn.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding for activity_home; the root DrawerLayout is drawerLayout itself.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the DrawerLayout given to bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView btnLanguage;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtVersion;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull ImageView btnLanguage, @NonNull ImageView btnMenu, @NonNull ImageView btnSettings, @NonNull ImageView btnShare, @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout fragmentContainer, @NonNull NavigationView navView, @NonNull TextView textView2, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnLanguage = btnLanguage;
    this.btnMenu = btnMenu;
    this.btnSettings = btnSettings;
    this.btnShare = btnShare;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.navView = navView;
    this.textView2 = textView2;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root, not the parent; the parent,
    // when given, only supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id at the first view that is
    // absent and later views go unchecked.
    missingId: {
      id = R.id.btnLanguage;
      ImageView btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // drawerLayout is the root itself, so it needs no lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // A root that is not a DrawerLayout has already thrown ClassCastException at the
      // drawerLayout cast, if the four buttons were found first.
      return new ActivityHomeBinding((DrawerLayout) rootView, btnLanguage, btnMenu, btnSettings, btnShare, drawerLayout, fragmentContainer, navView, textView2, txtVersion);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
