/*
 * Wraps the hold-ticket dialog layout and exposes its ten named child views as final fields, so
 * callers need no repeated findViewById calls. There are two ways to get an instance: inflate
 * builds the layout and hands it to bind, or bind is called directly on a view tree that already
 * exists. bind resolves every child before constructing anything. A binding therefore exists only
 * when all ten children were found; otherwise bind throws, naming the first id it could not find.
 * Beyond these view references the object holds no state.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class FlightBottomHoldTicketDialogBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the view it is given to
   * RelativeLayout to fill this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogCancelBt;

  @NonNull
  public final ImageView dialogCloseHoldDialog;

  @NonNull
  public final EditText dialogFromDateView;

  @NonNull
  public final EditText dialogRefNumberView;

  @NonNull
  public final Button dialogSearchBt;

  @NonNull
  public final EditText dialogToDateView;

  @NonNull
  public final TextView dialogTravelDateView;

  /**
   * A RelativeLayout found by id inside the tree; it is a separate object from rootView, not the
   * root itself.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final LinearLayout searchByLayout;

  @NonNull
  public final AppCompatSpinner searchTypeSpinner;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private FlightBottomHoldTicketDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogCancelBt, @NonNull ImageView dialogCloseHoldDialog,
      @NonNull EditText dialogFromDateView, @NonNull EditText dialogRefNumberView,
      @NonNull Button dialogSearchBt, @NonNull EditText dialogToDateView,
      @NonNull TextView dialogTravelDateView, @NonNull RelativeLayout relative,
      @NonNull LinearLayout searchByLayout, @NonNull AppCompatSpinner searchTypeSpinner) {
    this.rootView = rootView;
    this.dialogCancelBt = dialogCancelBt;
    this.dialogCloseHoldDialog = dialogCloseHoldDialog;
    this.dialogFromDateView = dialogFromDateView;
    this.dialogRefNumberView = dialogRefNumberView;
    this.dialogSearchBt = dialogSearchBt;
    this.dialogToDateView = dialogToDateView;
    this.dialogTravelDateView = dialogTravelDateView;
    this.relative = relative;
    this.searchByLayout = searchByLayout;
    this.searchTypeSpinner = searchTypeSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightBottomHoldTicketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is left detached; the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightBottomHoldTicketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that suit parent's type, while the false
    // flag keeps attaching to the step below. parent must be non-null whenever attachToParent is
    // true, since addView is then called on it.
    View root = inflater.inflate(R.layout.flight_bottom_hold_ticket_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightBottomHoldTicketDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a break out of this labeled block
    // leaves id holding the first view not found. Lookups run in field order and stop at the first
    // failure.
    missingId: {
      id = R.id.dialog_cancel_bt;
      // The lookup result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      Button dialogCancelBt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBt == null) {
        break missingId;
      }

      id = R.id.dialog_close_hold_dialog;
      ImageView dialogCloseHoldDialog = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseHoldDialog == null) {
        break missingId;
      }

      id = R.id.dialog_from_date_view;
      EditText dialogFromDateView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFromDateView == null) {
        break missingId;
      }

      id = R.id.dialog_ref_number_view;
      EditText dialogRefNumberView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRefNumberView == null) {
        break missingId;
      }

      id = R.id.dialog_search_bt;
      Button dialogSearchBt = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchBt == null) {
        break missingId;
      }

      id = R.id.dialog_to_date_view;
      EditText dialogToDateView = ViewBindings.findChildViewById(rootView, id);
      if (dialogToDateView == null) {
        break missingId;
      }

      id = R.id.dialog_travel_date_view;
      TextView dialogTravelDateView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTravelDateView == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.search_by_layout;
      LinearLayout searchByLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchByLayout == null) {
        break missingId;
      }

      id = R.id.search_type_spinner;
      AppCompatSpinner searchTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeSpinner == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, for example when bind is
      // handed the root of a different layout.
      return new FlightBottomHoldTicketDialogBinding((RelativeLayout) rootView, dialogCancelBt,
          dialogCloseHoldDialog, dialogFromDateView, dialogRefNumberView, dialogSearchBt,
          dialogToDateView, dialogTravelDateView, relative, searchByLayout, searchTypeSpinner);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing search button reports as
    // com.bramerel.ecaps:id/dialog_search_bt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
