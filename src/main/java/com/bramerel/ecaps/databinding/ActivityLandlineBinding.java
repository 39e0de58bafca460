/*
 * Binds the activity_landline layout. inflate creates the view tree and hands its root to bind,
 * which finds eight required children by ID and builds an instance whose final fields reference
 * them. The root must be a LinearLayout; it is kept both as the getRoot value and as
 * activityLandline. A missing child ends binding with a NullPointerException that names its
 * resource ID, so a returned instance never has a null field.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityLandlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountNumber;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking up a child.
   */
  @NonNull
  public final LinearLayout activityLandline;

  @NonNull
  public final EditText amount;

  @NonNull
  public final Button buttonDthRecharge;

  @NonNull
  public final EditText landLine;

  @NonNull
  public final LinearLayout layoutStep2;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText operator;

  @NonNull
  public final EditText stdCode;

  private ActivityLandlineBinding(@NonNull LinearLayout rootView, @NonNull EditText accountNumber,
      @NonNull LinearLayout activityLandline, @NonNull EditText amount,
      @NonNull Button buttonDthRecharge, @NonNull EditText landLine,
      @NonNull LinearLayout layoutStep2, @NonNull Toolbar myToolbar, @NonNull EditText operator,
      @NonNull EditText stdCode) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.activityLandline = activityLandline;
    this.amount = amount;
    this.buttonDthRecharge = buttonDthRecharge;
    this.landLine = landLine;
    this.layoutStep2 = layoutStep2;
    this.myToolbar = myToolbar;
    this.operator = operator;
    this.stdCode = stdCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root comes back detached and
   * without parent layout params.
   */
  @NonNull
  public static ActivityLandlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params, with attachToRoot false. The root is
   * attached by the explicit addView; attachToParent true with a null parent throws
   * NullPointerException there.
   */
  @NonNull
  public static ActivityLandlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_landline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandlineBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // accountNumber is checked before the root is cast. A root that is both the wrong type and
      // missing this view therefore reports the missing view, not a ClassCastException.
      id = R.id.accountNumber;
      EditText accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      // The cast happens only after the first lookup. A non-LinearLayout root that does contain
      // accountNumber fails here with ClassCastException.
      LinearLayout activityLandline = (LinearLayout) rootView;

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.button_dthRecharge;
      Button buttonDthRecharge = ViewBindings.findChildViewById(rootView, id);
      if (buttonDthRecharge == null) {
        break missingId;
      }

      id = R.id.landLine;
      EditText landLine = ViewBindings.findChildViewById(rootView, id);
      if (landLine == null) {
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

      id = R.id.stdCode;
      EditText stdCode = ViewBindings.findChildViewById(rootView, id);
      if (stdCode == null) {
        break missingId;
      }

      return new ActivityLandlineBinding((LinearLayout) rootView, accountNumber, activityLandline,
          amount, buttonDthRecharge, landLine, layoutStep2, myToolbar, operator, stdCode);
    }
    // Example: if accountNumber, amount and button_dthRecharge are present but landLine is absent,
    // id equals R.id.landLine and the message ends in "com.bramerel.ecaps:id/landLine".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
