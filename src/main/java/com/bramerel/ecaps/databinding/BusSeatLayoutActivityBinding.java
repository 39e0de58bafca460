/*
 * Binds the seat selection screen, rooted in a CoordinatorLayout, to typed fields for its toolbar,
 * deck tabs, deck containers, seat area, bottom trip summary and booking button. Either inflate
 * method leads into bind, which looks up all fourteen children in declaration order. It returns an
 * instance only if each one is found; otherwise it throws with the resource name of the first
 * missing ID.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;
import com.google.android.material.tabs.TabLayout;

public final class BusSeatLayoutActivityBinding implements ViewBinding {
  /**
   * The CoordinatorLayout root is held privately and exposed only through getRoot, which narrows
   * the ViewBinding return type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomTripDetailLayout;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LinearLayout busDeckSelectionButtons;

  @NonNull
  public final RelativeLayout busSeatLayout;

  /**
   * Typed as plain View, so the divider lookup succeeds whatever widget class carries that ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icExpandLess;

  @NonNull
  public final RelativeLayout lowerDeckViewLayout;

  @NonNull
  public final TabLayout lowerUpperDeckButtons;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final Button proceedBooking;

  @NonNull
  public final LinearLayout seatLayoutView;

  @NonNull
  public final TextView selectedSeates;

  /**
   * Declared as AppCompatTextView, so the layout element must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView totalFare;

  @NonNull
  public final RelativeLayout upperDeckViewLayout;

  private BusSeatLayoutActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomTripDetailLayout, @NonNull LinearLayout bottomView,
      @NonNull LinearLayout busDeckSelectionButtons, @NonNull RelativeLayout busSeatLayout,
      @NonNull View divider, @NonNull ImageView icExpandLess,
      @NonNull RelativeLayout lowerDeckViewLayout, @NonNull TabLayout lowerUpperDeckButtons,
      @NonNull Toolbar myToolbar, @NonNull Button proceedBooking,
      @NonNull LinearLayout seatLayoutView, @NonNull TextView selectedSeates,
      @NonNull AppCompatTextView totalFare, @NonNull RelativeLayout upperDeckViewLayout) {
    this.rootView = rootView;
    this.bottomTripDetailLayout = bottomTripDetailLayout;
    this.bottomView = bottomView;
    this.busDeckSelectionButtons = busDeckSelectionButtons;
    this.busSeatLayout = busSeatLayout;
    this.divider = divider;
    this.icExpandLess = icExpandLess;
    this.lowerDeckViewLayout = lowerDeckViewLayout;
    this.lowerUpperDeckButtons = lowerUpperDeckButtons;
    this.myToolbar = myToolbar;
    this.proceedBooking = proceedBooking;
    this.seatLayoutView = seatLayoutView;
    this.selectedSeates = selectedSeates;
    this.totalFare = totalFare;
    this.upperDeckViewLayout = upperDeckViewLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusSeatLayoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the returned root has no parent and no layout
    // parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusSeatLayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the new root rather than the
    // parent, which is what bind needs. Attaching happens afterwards and works only when parent is
    // non-null.
    View root = inflater.inflate(R.layout.bus_seat_layout_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusSeatLayoutActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below sets id first, so a break at any point leaves id equal to the view that
    // was not found, and the code after the block can name it.
    missingId: {
      id = R.id.bottom_trip_detail_layout;
      LinearLayout bottomTripDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTripDetailLayout == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.busDeckSelectionButtons;
      LinearLayout busDeckSelectionButtons = ViewBindings.findChildViewById(rootView, id);
      if (busDeckSelectionButtons == null) {
        break missingId;
      }

      id = R.id.bus_seat_layout;
      RelativeLayout busSeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (busSeatLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_expand_less;
      ImageView icExpandLess = ViewBindings.findChildViewById(rootView, id);
      if (icExpandLess == null) {
        break missingId;
      }

      id = R.id.lower_deck_view_layout;
      RelativeLayout lowerDeckViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowerDeckViewLayout == null) {
        break missingId;
      }

      id = R.id.lower__upper_deck_buttons;
      // findChildViewById returns an unchecked generic result. If the view with this ID is not a
      // TabLayout, the assignment fails with a ClassCastException instead of reaching the
      // missing-view path.
      TabLayout lowerUpperDeckButtons = ViewBindings.findChildViewById(rootView, id);
      if (lowerUpperDeckButtons == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.proceed_booking;
      Button proceedBooking = ViewBindings.findChildViewById(rootView, id);
      if (proceedBooking == null) {
        break missingId;
      }

      id = R.id.seat_layout_view;
      LinearLayout seatLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (seatLayoutView == null) {
        break missingId;
      }

      id = R.id.selected_seates;
      TextView selectedSeates = ViewBindings.findChildViewById(rootView, id);
      if (selectedSeates == null) {
        break missingId;
      }

      id = R.id.total_fare;
      AppCompatTextView totalFare = ViewBindings.findChildViewById(rootView, id);
      if (totalFare == null) {
        break missingId;
      }

      id = R.id.upper_deck_view_layout;
      RelativeLayout upperDeckViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperDeckViewLayout == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast to CoordinatorLayout assumes
      // that is the root element of bus_seat_layout_activity.
      return new BusSeatLayoutActivityBinding((CoordinatorLayout) rootView, bottomTripDetailLayout,
          bottomView, busDeckSelectionButtons, busSeatLayout, divider, icExpandLess,
          lowerDeckViewLayout, lowerUpperDeckButtons, myToolbar, proceedBooking, seatLayoutView,
          selectedSeates, totalFare, upperDeckViewLayout);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
