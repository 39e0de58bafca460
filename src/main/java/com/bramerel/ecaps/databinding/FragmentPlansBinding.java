/*
 * Binds the fragment_plans layout to its noPlans LinearLayout and plansListView ListView under a
 * LinearLayout root. inflate builds the tree and hands the root to bind. bind looks up both
 * children by id and returns a binding, or throws NullPointerException naming whichever id it
 * failed to find first.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

@SuppressWarnings("javadoc")
public final class FragmentPlansBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout noPlans;

    @NonNull
    public final ListView plansListView;

    private FragmentPlansBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noPlans,
            @NonNull ListView plansListView) {
        this.rootView = rootView;
        this.noPlans = noPlans;
        this.plansListView = plansListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the layout root, not parent, comes back for bind;
        // parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_plans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlansBinding bind(@NonNull View rootView) {
        int id;
        // noPlans is checked before plansListView; if both are absent, only noPlans appears in the
        // message, because the break skips the second lookup.
        missingId: {
            id = R.id.noPlans;
            LinearLayout noPlans = ViewBindings.findChildViewById(rootView, id);
            if (noPlans == null) {
                break missingId;
            }

            id = R.id.plansListView;
            ListView plansListView = ViewBindings.findChildViewById(rootView, id);
            if (plansListView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after both
            // children were found.
            return new FragmentPlansBinding((LinearLayout) rootView, noPlans, plansListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
