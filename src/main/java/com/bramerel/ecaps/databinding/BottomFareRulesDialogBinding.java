/*
 * Binds R.layout.bottom_fare_rules_dialog, whose root is a RelativeLayout, and holds five required
 * children: an ImageView, an AppCompatTextView, a ScrollView, a nested RelativeLayout and a plain
 * View. inflate builds the tree and delegates to bind. bind returns a binding only when all five
 * IDs are found below the root and otherwise throws NullPointerException with the first missing
 * resource name. getRoot is declared with the RelativeLayout return type, so callers need no cast.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class BottomFareRulesDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeJourneyDetails;

  @NonNull
  public final AppCompatTextView fareRulesView;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Typed only as View, so any element carrying R.id.view passes the lookup, and no subtype
   * methods are reachable through this field.
   */
  @NonNull
  public final View view;

  private BottomFareRulesDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeJourneyDetails, @NonNull AppCompatTextView fareRulesView,
      @NonNull ScrollView scroller, @NonNull RelativeLayout titleLayout, @NonNull View view) {
    this.rootView = rootView;
    this.closeJourneyDetails = closeJourneyDetails;
    this.fareRulesView = fareRulesView;
    this.scroller = scroller;
    this.titleLayout = titleLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFareRulesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFareRulesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachment, if requested, is done by hand so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_fare_rules_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFareRulesDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.close_journey_details;
      // findChildViewById returns its generic type unchecked. A view of another class under this
      // ID fails with ClassCastException at this assignment rather than being reported as missing.
      ImageView closeJourneyDetails = ViewBindings.findChildViewById(rootView, id);
      if (closeJourneyDetails == null) {
        break missingId;
      }

      id = R.id.fare_rules_view;
      AppCompatTextView fareRulesView = ViewBindings.findChildViewById(rootView, id);
      if (fareRulesView == null) {
        break missingId;
      }

      id = R.id.scroller;
      ScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, matching the getRoot return type; another root
      // class throws ClassCastException here.
      return new BottomFareRulesDialogBinding((RelativeLayout) rootView, closeJourneyDetails,
          fareRulesView, scroller, titleLayout, view);
    }
    // If scroller and view are both absent, the break at scroller leaves id as R.id.scroller. Only
    // that name appears in the message, so a second missing view surfaces only after the first is
    // restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
