/*
 * Binds the views of the activity_bus_ticket_margin layout: a mark-up type spinner, a value field,
 * a set button, a toolbar and four text views shown inside pastMarkUpLayout. Either inflate
 * overload inflates the layout and passes its root to bind. bind reuses the root as
 * activityBusTicket and finds the other eleven views by id, in the same order as the fields. It
 * constructs the binding only when all are present, so every field is non-null.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityBusTicketMarginBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as activityBusTicket.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by casting the root rather than by an id lookup, because findChildViewById searches
   * only below the root.
   */
  @NonNull
  public final LinearLayout activityBusTicket;

  @NonNull
  public final Button buttonSetMarkUp;

  @NonNull
  public final LinearLayout layoutStep2;

  /**
   * Declared as the appcompat AppCompatSpinner, so the layout must use that class, or a subclass
   * of it, under mark_up_type, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner markUpType;

  @NonNull
  public final EditText markUpValue;

  /**
   * Must be the androidx appcompat Toolbar under my_toolbar, for the same reason as the spinner.
   */
  @NonNull
  public final Toolbar myToolbar;

  /**
   * The four past-markup text views are looked up separately from pastMarkUpLayout; bind searches
   * the whole tree, so it does not check that they sit inside that layout.
   */
  @NonNull
  public final LinearLayout pastMarkUpLayout;

  @NonNull
  public final TextView pastMarkupFor;

  @NonNull
  public final TextView pastMarkupType;

  @NonNull
  public final TextView pastMarkupValue;

  @NonNull
  public final TextView pastUpdatedOn;

  @NonNull
  public final ImageView setNote;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private ActivityBusTicketMarginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityBusTicket, @NonNull Button buttonSetMarkUp,
      @NonNull LinearLayout layoutStep2, @NonNull AppCompatSpinner markUpType,
      @NonNull EditText markUpValue, @NonNull Toolbar myToolbar,
      @NonNull LinearLayout pastMarkUpLayout, @NonNull TextView pastMarkupFor,
      @NonNull TextView pastMarkupType, @NonNull TextView pastMarkupValue,
      @NonNull TextView pastUpdatedOn, @NonNull ImageView setNote) {
    this.rootView = rootView;
    this.activityBusTicket = activityBusTicket;
    this.buttonSetMarkUp = buttonSetMarkUp;
    this.layoutStep2 = layoutStep2;
    this.markUpType = markUpType;
    this.markUpValue = markUpValue;
    this.myToolbar = myToolbar;
    this.pastMarkUpLayout = pastMarkUpLayout;
    this.pastMarkupFor = pastMarkupFor;
    this.pastMarkupType = pastMarkupType;
    this.pastMarkupValue = pastMarkupValue;
    this.pastUpdatedOn = pastUpdatedOn;
    this.setNote = setNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusTicketMarginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusTicketMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root only on request; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_bus_ticket_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required id at once, so a layout that does not match fails here.
    return bind(root);
  }

  /**
   * Returns a binding only when all eleven child lookups succeed; otherwise it throws with the
   * name of the first id that was not found.
   */
  @NonNull
  public static ActivityBusTicketMarginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // This cast comes first, before any id is set, so a root that is not a LinearLayout fails
      // with ClassCastException and never reaches the missing-view message. Every break below
      // follows an assignment to id, so id is always set when the block exits early.
      LinearLayout activityBusTicket = (LinearLayout) rootView;

      id = R.id.button_set_mark_up;
      Button buttonSetMarkUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetMarkUp == null) {
        break missingId;
      }

      id = R.id.layout_step2;
      LinearLayout layoutStep2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep2 == null) {
        break missingId;
      }

      id = R.id.mark_up_type;
      AppCompatSpinner markUpType = ViewBindings.findChildViewById(rootView, id);
      if (markUpType == null) {
        break missingId;
      }

      id = R.id.mark_up_value;
      EditText markUpValue = ViewBindings.findChildViewById(rootView, id);
      if (markUpValue == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.past_mark_up_layout;
      LinearLayout pastMarkUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (pastMarkUpLayout == null) {
        break missingId;
      }

      id = R.id.past_markup_for;
      TextView pastMarkupFor = ViewBindings.findChildViewById(rootView, id);
      if (pastMarkupFor == null) {
        break missingId;
      }

      id = R.id.past_markup_type;
      TextView pastMarkupType = ViewBindings.findChildViewById(rootView, id);
      if (pastMarkupType == null) {
        break missingId;
      }

      id = R.id.past_markup_value;
      TextView pastMarkupValue = ViewBindings.findChildViewById(rootView, id);
      if (pastMarkupValue == null) {
        break missingId;
      }

      id = R.id.past_updated_on;
      TextView pastUpdatedOn = ViewBindings.findChildViewById(rootView, id);
      if (pastUpdatedOn == null) {
        break missingId;
      }

      // set_note is the last lookup, so when it is missing, all ten views before it were found.
      id = R.id.set_note;
      ImageView setNote = ViewBindings.findChildViewById(rootView, id);
      if (setNote == null) {
        break missingId;
      }

      // The root is passed as both rootView and activityBusTicket; both fields refer to the same
      // view.
      return new ActivityBusTicketMarginBinding((LinearLayout) rootView, activityBusTicket,
          buttonSetMarkUp, layoutStep2, markUpType, markUpValue, myToolbar, pastMarkUpLayout,
          pastMarkupFor, pastMarkupType, pastMarkupValue, pastUpdatedOn, setNote);
    }
    // Converts the id left by the failing lookup into its package:type/entry name. For example, a
    // layout missing past_markup_type yields a message whose name ends in id/past_markup_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
