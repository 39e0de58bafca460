/*
 * Collects the views of the activity_hotel_booking_mark_ups layout into typed fields: the
 * LinearLayout root (also held as activityBusTicket), two buttons, a spinner with a value input,
 * four text views, an image view, the toolbar and four inner linear layouts. inflate builds the
 * tree and defers to bind, which resolves fourteen child IDs one after another. The binding is
 * constructed only when all of them resolve. Lookups stop at the first miss and throw a
 * NullPointerException naming that ID, so a returned instance never holds a null view. Views are
 * resolved once, so if they are later removed or replaced, the fields keep the originals.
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

public final class ActivityHotelBookingMarkUpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityBusTicket;

  @NonNull
  public final Button buttonClearMarkUp;

  @NonNull
  public final Button buttonSetMarkUp;

  @NonNull
  public final LinearLayout layoutStep2;

  @NonNull
  public final LinearLayout llMarkUP;

  @NonNull
  public final LinearLayout llMarkUpType;

  /**
   * The view with ID mark_up_type must be an AppCompatSpinner or a subclass of it, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner markUpType;

  @NonNull
  public final EditText markUpValue;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final LinearLayout pastMarkUpLayout;

  @NonNull
  public final ImageView setNote;

  @NonNull
  public final TextView showMarkUp;

  @NonNull
  public final TextView showUpdatedOn;

  @NonNull
  public final TextView showmarkupTpye;

  @NonNull
  public final TextView showmarkupValue;

  /**
   * Takes sixteen parameters, many sharing a type with their neighbours. The order must match the
   * argument list in bind, because swapping two TextViews or two LinearLayouts would compile and
   * silently mislabel the views.
   */
  private ActivityHotelBookingMarkUpsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityBusTicket, @NonNull Button buttonClearMarkUp,
      @NonNull Button buttonSetMarkUp, @NonNull LinearLayout layoutStep2,
      @NonNull LinearLayout llMarkUP, @NonNull LinearLayout llMarkUpType,
      @NonNull AppCompatSpinner markUpType, @NonNull EditText markUpValue,
      @NonNull Toolbar myToolbar, @NonNull LinearLayout pastMarkUpLayout,
      @NonNull ImageView setNote, @NonNull TextView showMarkUp, @NonNull TextView showUpdatedOn,
      @NonNull TextView showmarkupTpye, @NonNull TextView showmarkupValue) {
    this.rootView = rootView;
    this.activityBusTicket = activityBusTicket;
    this.buttonClearMarkUp = buttonClearMarkUp;
    this.buttonSetMarkUp = buttonSetMarkUp;
    this.layoutStep2 = layoutStep2;
    this.llMarkUP = llMarkUP;
    this.llMarkUpType = llMarkUpType;
    this.markUpType = markUpType;
    this.markUpValue = markUpValue;
    this.myToolbar = myToolbar;
    this.pastMarkUpLayout = pastMarkUpLayout;
    this.setNote = setNote;
    this.showMarkUp = showMarkUp;
    this.showUpdatedOn = showUpdatedOn;
    this.showmarkupTpye = showmarkupTpye;
    this.showmarkupValue = showmarkupValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelBookingMarkUpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelBookingMarkUpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment is the separate addView
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hotel_booking_mark_ups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelBookingMarkUpsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up, because findChildViewById searches only below rootView
      // and cannot find the root by ID.
      LinearLayout activityBusTicket = (LinearLayout) rootView;

      // Lookups follow the field order, and that order decides which ID is reported when several
      // are missing.
      id = R.id.button_clear_mark_up;
      Button buttonClearMarkUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearMarkUp == null) {
        break missingId;
      }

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

      id = R.id.ll_MarkUP;
      LinearLayout llMarkUP = ViewBindings.findChildViewById(rootView, id);
      if (llMarkUP == null) {
        break missingId;
      }

      id = R.id.ll_markUpType;
      LinearLayout llMarkUpType = ViewBindings.findChildViewById(rootView, id);
      if (llMarkUpType == null) {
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

      // Any ImageView subclass with this ID is accepted; other view classes throw
      // ClassCastException at this assignment.
      id = R.id.set_note;
      ImageView setNote = ViewBindings.findChildViewById(rootView, id);
      if (setNote == null) {
        break missingId;
      }

      id = R.id.showMarkUp;
      TextView showMarkUp = ViewBindings.findChildViewById(rootView, id);
      if (showMarkUp == null) {
        break missingId;
      }

      id = R.id.showUpdatedOn;
      TextView showUpdatedOn = ViewBindings.findChildViewById(rootView, id);
      if (showUpdatedOn == null) {
        break missingId;
      }

      id = R.id.showmarkupTpye;
      TextView showmarkupTpye = ViewBindings.findChildViewById(rootView, id);
      if (showmarkupTpye == null) {
        break missingId;
      }

      id = R.id.showmarkupValue;
      TextView showmarkupValue = ViewBindings.findChildViewById(rootView, id);
      if (showmarkupValue == null) {
        break missingId;
      }

      // activityBusTicket already holds this same LinearLayout, so the rootView and
      // activityBusTicket fields refer to one object.
      return new ActivityHotelBookingMarkUpsBinding((LinearLayout) rootView, activityBusTicket,
          buttonClearMarkUp, buttonSetMarkUp, layoutStep2, llMarkUP, llMarkUpType, markUpType,
          markUpValue, myToolbar, pastMarkUpLayout, setNote, showMarkUp, showUpdatedOn, showmarkupTpye,
          showmarkupValue);
    }
    // Example: if set_note and showMarkUp are both absent, the set_note lookup breaks first. The
    // message names set_note, and the showMarkUp lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
