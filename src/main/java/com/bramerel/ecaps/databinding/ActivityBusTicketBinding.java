/*
 * Binds the views of the activity_bus_ticket layout, including two SearchableSpinner fields, a
 * date EditText, a search button and an androidx Toolbar. The inflate overloads inflate the layout
 * and pass its root to bind, which finds eight child views by id and reuses the root itself for
 * one more field. The binding is built only after every lookup succeeds, so all fields are
 * non-null, and the root must be a LinearLayout.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.SearchableSpinner;

public final class ActivityBusTicketBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same object as activityBusTicket, since bind passes the
   * root in for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ViewTicket;

  /**
   * Not found by a child lookup: bind fills it by casting the root view, because findChildViewById
   * never matches the root itself.
   */
  @NonNull
  public final LinearLayout activityBusTicket;

  @NonNull
  public final LinearLayout bankLinearLayout;

  @NonNull
  public final Button buttonBusSearch;

  /**
   * SearchableSpinner is the app's own type; the typed local in bind throws ClassCastException if
   * the layout uses another class under this id.
   */
  @NonNull
  public final SearchableSpinner destinationSpinner;

  @NonNull
  public final EditText dialogDate;

  @NonNull
  public final LinearLayout layoutStep2;

  /**
   * Typed as the androidx appcompat Toolbar, so the layout must use that class under my_toolbar,
   * not the platform Toolbar.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView setMarkup;

  @NonNull
  public final SearchableSpinner sourceSpinner;

  private ActivityBusTicketBinding(@NonNull LinearLayout rootView, @NonNull TextView ViewTicket,
      @NonNull LinearLayout activityBusTicket, @NonNull LinearLayout bankLinearLayout,
      @NonNull Button buttonBusSearch, @NonNull SearchableSpinner destinationSpinner,
      @NonNull EditText dialogDate, @NonNull LinearLayout layoutStep2, @NonNull Toolbar myToolbar,
      @NonNull TextView setMarkup, @NonNull SearchableSpinner sourceSpinner) {
    this.rootView = rootView;
    this.ViewTicket = ViewTicket;
    this.activityBusTicket = activityBusTicket;
    this.bankLinearLayout = bankLinearLayout;
    this.buttonBusSearch = buttonBusSearch;
    this.destinationSpinner = destinationSpinner;
    this.dialogDate = dialogDate;
    this.layoutStep2 = layoutStep2;
    this.myToolbar = myToolbar;
    this.setMarkup = setMarkup;
    this.sourceSpinner = sourceSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added only when attachToParent is true, and then parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_bus_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusTicketBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // The id is checked before each break, so the thrown message names the first view that is
    // missing. For example, a layout without destination_spinner fails on the fourth lookup, after
    // ViewTicket, bank_linear_layout and button_bus_search were found.
    missingId: {
      id = R.id.ViewTicket;
      TextView ViewTicket = ViewBindings.findChildViewById(rootView, id);
      if (ViewTicket == null) {
        break missingId;
      }

      // This cast runs after the ViewTicket lookup, so a root that is not a LinearLayout fails
      // here with ClassCastException, not with the missing-view message.
      LinearLayout activityBusTicket = (LinearLayout) rootView;

      id = R.id.bank_linear_layout;
      LinearLayout bankLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLinearLayout == null) {
        break missingId;
      }

      id = R.id.button_bus_search;
      Button buttonBusSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonBusSearch == null) {
        break missingId;
      }

      id = R.id.destination_spinner;
      SearchableSpinner destinationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (destinationSpinner == null) {
        break missingId;
      }

      id = R.id.dialog_date;
      EditText dialogDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogDate == null) {
        break missingId;
      }

      id = R.id.layout_step2;
      LinearLayout layoutStep2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep2 == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.set_markup;
      TextView setMarkup = ViewBindings.findChildViewById(rootView, id);
      if (setMarkup == null) {
        break missingId;
      }

      id = R.id.source_spinner;
      SearchableSpinner sourceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sourceSpinner == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as activityBusTicket; both fields
      // refer to the same view.
      return new ActivityBusTicketBinding((LinearLayout) rootView, ViewTicket, activityBusTicket,
          bankLinearLayout, buttonBusSearch, destinationSpinner, dialogDate, layoutStep2, myToolbar,
          setMarkup, sourceSpinner);
    }
    // Builds the message from the failing id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
