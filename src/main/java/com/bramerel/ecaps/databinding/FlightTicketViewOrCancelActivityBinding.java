/*
 * Binds the flight_ticket_view_or_cancel_activity layout to typed fields for its app bar, its
 * toolbar and two title TextViews. inflate produces the view tree and hands its root to bind. bind
 * resolves each child by id and throws NullPointerException naming the first absent one. The root
 * must be a CoordinatorLayout and is stored twice: privately as rootView for getRoot, and publicly
 * as flightActivityLayout.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("javadoc")
public final class FlightTicketViewOrCancelActivityBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Same object as rootView; it is assigned from the root cast in bind, not from a lookup.
     */
    @NonNull
    public final CoordinatorLayout flightActivityLayout;

    @NonNull
    public final TextView flightSubTitle;

    @NonNull
    public final TextView flightTitle;

    @NonNull
    public final Toolbar myToolbar;

    private FlightTicketViewOrCancelActivityBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout flightActivityLayout,
            @NonNull TextView flightSubTitle, @NonNull TextView flightTitle,
            @NonNull Toolbar myToolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.flightActivityLayout = flightActivityLayout;
        this.flightSubTitle = flightSubTitle;
        this.flightTitle = flightTitle;
        this.myToolbar = myToolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlightTicketViewOrCancelActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlightTicketViewOrCancelActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here even when attaching, so the returned view is the layout root; parent, if
        // non-null, only supplies layout params.
        View root = inflater.inflate(R.layout.flight_ticket_view_or_cancel_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlightTicketViewOrCancelActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run appBarLayout, flight_sub_title, flight_title, my_toolbar; id is updated
        // before each, so a break reports the one that failed and skips the rest.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // There is no lookup here, so nothing can break and id keeps the appBarLayout value; a
            // root of another type throws ClassCastException instead of the NullPointerException
            // below.
            CoordinatorLayout flightActivityLayout = (CoordinatorLayout) rootView;

            id = R.id.flight_sub_title;
            TextView flightSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (flightSubTitle == null) {
                break missingId;
            }

            id = R.id.flight_title;
            TextView flightTitle = ViewBindings.findChildViewById(rootView, id);
            if (flightTitle == null) {
                break missingId;
            }

            id = R.id.my_toolbar;
            Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            return new FlightTicketViewOrCancelActivityBinding((CoordinatorLayout) rootView,
                    appBarLayout, flightActivityLayout, flightSubTitle, flightTitle, myToolbar);
        }
        // For example, if flight_title is absent, id holds R.id.flight_title and the message ends
        // in :id/flight_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
