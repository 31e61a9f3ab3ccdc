/*
 * Binds the fragment_routing_settings layout to a typed holder. inflate builds the view tree, and
 * bind looks up the one EditText by id, failing at once if it is absent. The holder then exposes
 * the root FrameLayout and that EditText, and callers can either inflate a fresh tree or bind one
 * they already have.
 */
package com.garnobex.freevpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnobex.freevpn.R;

public final class FragmentRoutingSettingsBinding implements ViewBinding {
    private final FrameLayout rootView;

    @NonNull
    public final EditText etRoutingContent;

    private FragmentRoutingSettingsBinding(@NonNull FrameLayout rootView,
            @NonNull EditText etRoutingContent) {
        this.rootView = rootView;
        this.etRoutingContent = etRoutingContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRoutingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoutingSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are built for it, but attach is false
        // so inflate returns the root itself and the next step does the attaching. If
        // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_routing_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoutingSettingsBinding bind(@NonNull View rootView) {
        int id;
        // <EditText android:id="@+id/et_routing_content">
        id = R.id.et_routing_content;
        EditText etRoutingContent = ViewBindings.findChildViewById(rootView, id);
        if (etRoutingContent == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The cast requires the bound root to be a FrameLayout and throws ClassCastException
        // otherwise.
        return new FragmentRoutingSettingsBinding((FrameLayout) rootView, etRoutingContent);
    }
}
