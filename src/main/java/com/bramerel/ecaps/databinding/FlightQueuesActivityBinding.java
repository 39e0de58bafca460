/*
 * Binds the flight_queues_activity layout, whose root must be a LinearLayout, to typed references
 * for its toolbar, ViewPager and SlidingTabLayout. inflate builds the tree and passes the root to
 * bind. bind finds each of the three children by id and returns a binding, or throws
 * NullPointerException naming the first id it could not find.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.retailer.SlidingTabLayout;

@SuppressWarnings("javadoc")
public final class FlightQueuesActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar myToolbar;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final SlidingTabLayout tabs;

    private FlightQueuesActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar myToolbar,
            @NonNull ViewPager pager, @NonNull SlidingTabLayout tabs) {
        this.rootView = rootView;
        this.myToolbar = myToolbar;
        this.pager = pager;
        this.tabs = tabs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlightQueuesActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlightQueuesActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the layout params; attaching is done separately so
        // that bind gets the layout's own root.
        View root = inflater.inflate(R.layout.flight_queues_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlightQueuesActivityBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup so that a break names the missing view; the checks run
        // my_toolbar, pager, tabs in that order and stop at the first null.
        missingId: {
            id = R.id.my_toolbar;
            Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tabs;
            SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even though
            // all three children were found.
            return new FlightQueuesActivityBinding((LinearLayout) rootView, myToolbar, pager, tabs);
        }
        // For instance, a layout lacking tabs yields a message ending in :id/tabs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
