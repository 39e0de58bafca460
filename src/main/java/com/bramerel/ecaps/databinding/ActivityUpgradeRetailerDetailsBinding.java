/*
 * Binds the views of the activity_upgrade_retailer_details layout to typed final fields. inflate
 * produces the layout and passes its root to bind, which can also be called on a view inflated
 * elsewhere. bind fetches each required child by id in a fixed order and throws
 * NullPointerException naming the first one that is absent, otherwise building an instance through
 * the private constructor. The root must be a LinearLayout, and it is returned both by getRoot()
 * and as activityCreateRetailer.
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

public final class ActivityUpgradeRetailerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText aadhaarCard;

  /**
   * Refers to the root itself, not a child, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout activityCreateRetailer;

  @NonNull
  public final EditText address;

  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText emailID;

  @NonNull
  public final Button enableGps;

  @NonNull
  public final EditText gstNumber;

  @NonNull
  public final LinearLayout layoutStep1;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText panCard;

  @NonNull
  public final EditText pinCode;

  /**
   * Private, so bind is the only route to an instance, and it calls this only once every lookup
   * has succeeded.
   */
  private ActivityUpgradeRetailerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText aadhaarCard, @NonNull LinearLayout activityCreateRetailer,
      @NonNull EditText address, @NonNull Button confirm, @NonNull EditText emailID,
      @NonNull Button enableGps, @NonNull EditText gstNumber, @NonNull LinearLayout layoutStep1,
      @NonNull Toolbar myToolbar, @NonNull EditText panCard, @NonNull EditText pinCode) {
    this.rootView = rootView;
    this.aadhaarCard = aadhaarCard;
    this.activityCreateRetailer = activityCreateRetailer;
    this.address = address;
    this.confirm = confirm;
    this.emailID = emailID;
    this.enableGps = enableGps;
    this.gstNumber = gstNumber;
    this.layoutStep1 = layoutStep1;
    this.myToolbar = myToolbar;
    this.panCard = panCard;
    this.pinCode = pinCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeRetailerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeRetailerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // call returns the layout's own root; attaching follows by hand.
    View root = inflater.inflate(R.layout.activity_upgrade_retailer_details, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeRetailerDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // Lookups stop at the first null. If emailID is absent, aadhaarCard, address and confirm are
      // found, id stays R.id.emailID, and the rest are skipped.
      id = R.id.aadhaarCard;
      EditText aadhaarCard = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarCard == null) {
        break missingId;
      }

      // A cast, not a lookup, because findChildViewById never matches the root. A non-LinearLayout
      // root throws ClassCastException here, and id keeps its previous value.
      LinearLayout activityCreateRetailer = (LinearLayout) rootView;

      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.emailID;
      EditText emailID = ViewBindings.findChildViewById(rootView, id);
      if (emailID == null) {
        break missingId;
      }

      id = R.id.enable_gps;
      Button enableGps = ViewBindings.findChildViewById(rootView, id);
      if (enableGps == null) {
        break missingId;
      }

      id = R.id.gst_number;
      EditText gstNumber = ViewBindings.findChildViewById(rootView, id);
      if (gstNumber == null) {
        break missingId;
      }

      id = R.id.layout_step1;
      LinearLayout layoutStep1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep1 == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.panCard;
      EditText panCard = ViewBindings.findChildViewById(rootView, id);
      if (panCard == null) {
        break missingId;
      }

      id = R.id.pin_code;
      EditText pinCode = ViewBindings.findChildViewById(rootView, id);
      if (pinCode == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast again for the
      // constructor's LinearLayout parameter.
      return new ActivityUpgradeRetailerDetailsBinding((LinearLayout) rootView, aadhaarCard,
          activityCreateRetailer, address, confirm, emailID, enableGps, gstNumber, layoutStep1,
          myToolbar, panCard, pinCode);
    }
    // Reached only by a break, so id names the first missing view, shown through its resource name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
