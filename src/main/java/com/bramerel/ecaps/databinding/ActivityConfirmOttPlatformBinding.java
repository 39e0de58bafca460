/*
 * Exposes the views of activity_confirm_ott_platform as ten typed fields. bind finds nine of them
 * by ID in a fixed order and takes mainLayout as the root itself. Either inflate overload creates
 * the root and calls bind; callers may also call bind on an existing view. A missing view ends the
 * lookup at once with an exception naming it, so an instance always has every field set.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityConfirmOttPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRecharge;

  @NonNull
  public final EditText emailID;

  /**
   * Same object as rootView and getRoot; it is not searched for.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageView translogOperatorImage;

  @NonNull
  public final TextView translogPlanAmt;

  @NonNull
  public final TextView translogPlanName;

  @NonNull
  public final ImageView translogPrint;

  @NonNull
  public final TextView translogProdName;

  /**
   * Private, so construction happens only in bind once all nine lookups have succeeded.
   */
  private ActivityConfirmOttPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonRecharge, @NonNull EditText emailID, @NonNull LinearLayout mainLayout,
      @NonNull EditText mobileNumber, @NonNull Toolbar myToolbar,
      @NonNull ImageView translogOperatorImage, @NonNull TextView translogPlanAmt,
      @NonNull TextView translogPlanName, @NonNull ImageView translogPrint,
      @NonNull TextView translogProdName) {
    this.rootView = rootView;
    this.buttonRecharge = buttonRecharge;
    this.emailID = emailID;
    this.mainLayout = mainLayout;
    this.mobileNumber = mobileNumber;
    this.myToolbar = myToolbar;
    this.translogOperatorImage = translogOperatorImage;
    this.translogPlanAmt = translogPlanAmt;
    this.translogPlanName = translogPlanName;
    this.translogPrint = translogPrint;
    this.translogProdName = translogProdName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOttPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOttPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand when asked, so the root passed to bind is the
    // layout's own view. The parent still shapes its LayoutParams. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_confirm_ott_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOttPlatformBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first and breaks on null, so the code after the block always knows
    // which ID was missing.
    missingId: {
      id = R.id.button_recharge;
      Button buttonRecharge = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecharge == null) {
        break missingId;
      }

      id = R.id.emailID;
      EditText emailID = ViewBindings.findChildViewById(rootView, id);
      if (emailID == null) {
        break missingId;
      }

      // Taken by casting, not lookup, so it cannot fail as missing. A root that is not a
      // LinearLayout throws ClassCastException here, after buttonRecharge and emailID were found.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.mobileNumber;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.translog_operator_image;
      ImageView translogOperatorImage = ViewBindings.findChildViewById(rootView, id);
      if (translogOperatorImage == null) {
        break missingId;
      }

      id = R.id.translog_planAmt;
      TextView translogPlanAmt = ViewBindings.findChildViewById(rootView, id);
      if (translogPlanAmt == null) {
        break missingId;
      }

      id = R.id.translog_planName;
      TextView translogPlanName = ViewBindings.findChildViewById(rootView, id);
      if (translogPlanName == null) {
        break missingId;
      }

      id = R.id.translog_print;
      ImageView translogPrint = ViewBindings.findChildViewById(rootView, id);
      if (translogPrint == null) {
        break missingId;
      }

      id = R.id.translog_prodName;
      TextView translogProdName = ViewBindings.findChildViewById(rootView, id);
      if (translogProdName == null) {
        break missingId;
      }

      // rootView appears twice in this call, once as the private root and once as mainLayout.
      return new ActivityConfirmOttPlatformBinding((LinearLayout) rootView, buttonRecharge, emailID,
          mainLayout, mobileNumber, myToolbar, translogOperatorImage, translogPlanAmt,
          translogPlanName, translogPrint, translogProdName);
    }
    // If, say, translog_print were absent, id would still hold that ID here, and its
    // package:id/translog_print name would go into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
