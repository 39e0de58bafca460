/*
 * Inflates or wraps the activity_data_card layout and exposes its root LinearLayout and ten child
 * views, including a RadioGroup and one of its RadioButtons, as final fields. The no-parent
 * inflate delegates to the three-argument form, which inflates without attaching, adds the root to
 * the parent only on request, and hands it to bind. bind resolves each child ID in order and
 * returns a binding only if all are present. Otherwise it throws, naming the first missing ID.
 * Fields never change after construction, so they always refer to the widgets found at bind time.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

/**
 * Constructed only by bind, and every field refers to a live view under the root.
 */
public final class ActivityDataCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, taken from the cast root and not searched for by ID.
   */
  @NonNull
  public final LinearLayout activityDataCard;

  @NonNull
  public final EditText amount;

  @NonNull
  public final Button buttonDthRecharge;

  @NonNull
  public final EditText dataCard;

  @NonNull
  public final EditText dataCard1;

  @NonNull
  public final LinearLayout layoutStep1;

  @NonNull
  public final LinearLayout layoutStep2;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText operator;

  /**
   * Looked up from the root rather than from simType, so it is found wherever it sits in the tree.
   * Being bound here does not by itself make it the checked option.
   */
  @NonNull
  public final RadioButton prepaid;

  /**
   * Held separately from prepaid; the binding records no link between the two beyond their
   * placement in the layout.
   */
  @NonNull
  public final RadioGroup simType;

  /**
   * Assigns the views that bind has already checked; no validation happens here.
   */
  private ActivityDataCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDataCard, @NonNull EditText amount,
      @NonNull Button buttonDthRecharge, @NonNull EditText dataCard, @NonNull EditText dataCard1,
      @NonNull LinearLayout layoutStep1, @NonNull LinearLayout layoutStep2,
      @NonNull Toolbar myToolbar, @NonNull EditText operator, @NonNull RadioButton prepaid,
      @NonNull RadioGroup simType) {
    this.rootView = rootView;
    this.activityDataCard = activityDataCard;
    this.amount = amount;
    this.buttonDthRecharge = buttonDthRecharge;
    this.dataCard = dataCard;
    this.dataCard1 = dataCard1;
    this.layoutStep1 = layoutStep1;
    this.layoutStep2 = layoutStep2;
    this.myToolbar = myToolbar;
    this.operator = operator;
    this.prepaid = prepaid;
    this.simType = simType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_data_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only check on the root is this cast, which throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout activityDataCard = (LinearLayout) rootView;

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // Every lookup sets id first, so a break from any of them leaves id naming the view that was
      // not found.
      id = R.id.button_dthRecharge;
      Button buttonDthRecharge = ViewBindings.findChildViewById(rootView, id);
      if (buttonDthRecharge == null) {
        break missingId;
      }

      id = R.id.dataCard;
      EditText dataCard = ViewBindings.findChildViewById(rootView, id);
      if (dataCard == null) {
        break missingId;
      }

      id = R.id.dataCard1;
      EditText dataCard1 = ViewBindings.findChildViewById(rootView, id);
      if (dataCard1 == null) {
        break missingId;
      }

      id = R.id.layout_step1;
      LinearLayout layoutStep1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep1 == null) {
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

      id = R.id.operator;
      EditText operator = ViewBindings.findChildViewById(rootView, id);
      if (operator == null) {
        break missingId;
      }

      // A null result here, or a view whose class is incompatible with RadioButton, stops binding.
      // Null jumps to the error path, while a wrong type throws ClassCastException directly.
      id = R.id.prepaid;
      RadioButton prepaid = ViewBindings.findChildViewById(rootView, id);
      if (prepaid == null) {
        break missingId;
      }

      id = R.id.simType;
      RadioGroup simType = ViewBindings.findChildViewById(rootView, id);
      if (simType == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views, so each constructor argument is
      // non-null.
      return new ActivityDataCardBinding((LinearLayout) rootView, activityDataCard, amount,
          buttonDthRecharge, dataCard, dataCard1, layoutStep1, layoutStep2, myToolbar, operator,
          prepaid, simType);
    }
    // Converts the failed ID to its full resource name. If dataCard and simType are both missing,
    // dataCard comes first in lookup order, so the message ends in package:id/dataCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
