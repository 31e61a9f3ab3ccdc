/*
 * Wraps the nav header layout, whose root is a LinearLayout; inflate builds the view and passes it
 * to bind, which checks and casts it.
 */
package com.garnobex.freevpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.garnobex.freevpn.R;

/**
 * A view binding for the nav_header_new.xml layout.
 */
public final class NavHeaderNewBinding implements ViewBinding {
    private final LinearLayout rootView;

    private NavHeaderNewBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
    
    public static NavHeaderNewBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the view is inflated detached and gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }
    
    public static NavHeaderNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false and then adding the view lets bind get the inflated root itself; if
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.nav_header_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static NavHeaderNewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the view is not a LinearLayout.
        return new NavHeaderNewBinding((LinearLayout) rootView);
    }
}
