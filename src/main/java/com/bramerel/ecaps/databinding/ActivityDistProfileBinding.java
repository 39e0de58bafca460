/*
 * Binds the activity_dist_profile layout to fifteen final fields. The root is a LinearLayout
 * holding a toolbar, an image, a LinearLayout with id retailer_logout and twelve text views. bind
 * performs fifteen lookups in the order the fields are declared, and inflate simply delegates to
 * it. The private constructor is reached only after every lookup succeeds, so no field is ever
 * null in a returned instance.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityDistProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aadhaarCard;

  @NonNull
  public final TextView cnf;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView currentVersion;

  @NonNull
  public final TextView dob;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView panCard;

  @NonNull
  public final ImageView profileUserImage;

  /**
   * Typed as LinearLayout rather than a button. The element with id retailer_logout must be a
   * LinearLayout or a subclass, or assigning bind's lookup result fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout retailerLogout;

  @NonNull
  public final TextView role;

  @NonNull
  public final TextView since;

  @NonNull
  public final TextView userID;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView voterId;

  /**
   * Takes sixteen parameters in the same order as the fields. Only bind can reach this
   * constructor, which keeps the non-null guarantee.
   */
  private ActivityDistProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView aadhaarCard,
      @NonNull TextView cnf, @NonNull TextView company, @NonNull TextView currentVersion,
      @NonNull TextView dob, @NonNull TextView mobile, @NonNull Toolbar myToolbar,
      @NonNull TextView panCard, @NonNull ImageView profileUserImage,
      @NonNull LinearLayout retailerLogout, @NonNull TextView role, @NonNull TextView since,
      @NonNull TextView userID, @NonNull TextView userName, @NonNull TextView voterId) {
    this.rootView = rootView;
    this.aadhaarCard = aadhaarCard;
    this.cnf = cnf;
    this.company = company;
    this.currentVersion = currentVersion;
    this.dob = dob;
    this.mobile = mobile;
    this.myToolbar = myToolbar;
    this.panCard = panCard;
    this.profileUserImage = profileUserImage;
    this.retailerLogout = retailerLogout;
    this.role = role;
    this.since = since;
    this.userID = userID;
    this.userName = userName;
    this.voterId = voterId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, but attachment is left to addView
    // below. That call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dist_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // Each of the fifteen lookups reassigns id before searching, so the code after the block
      // always reports the child that failed. Example: if userID and voterId are both missing, the
      // search stops at userID and never checks voterId.
      id = R.id.aadhaarCard;
      TextView aadhaarCard = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarCard == null) {
        break missingId;
      }

      id = R.id.cnf;
      TextView cnf = ViewBindings.findChildViewById(rootView, id);
      if (cnf == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.current_version;
      TextView currentVersion = ViewBindings.findChildViewById(rootView, id);
      if (currentVersion == null) {
        break missingId;
      }

      id = R.id.dob;
      TextView dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      // my_toolbar is resolved as an androidx Toolbar, so an android.widget.Toolbar with this id
      // would fail the cast on assignment.
      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.panCard;
      TextView panCard = ViewBindings.findChildViewById(rootView, id);
      if (panCard == null) {
        break missingId;
      }

      id = R.id.profile_userImage;
      ImageView profileUserImage = ViewBindings.findChildViewById(rootView, id);
      if (profileUserImage == null) {
        break missingId;
      }

      id = R.id.retailer_logout;
      LinearLayout retailerLogout = ViewBindings.findChildViewById(rootView, id);
      if (retailerLogout == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.since;
      TextView since = ViewBindings.findChildViewById(rootView, id);
      if (since == null) {
        break missingId;
      }

      id = R.id.userID;
      TextView userID = ViewBindings.findChildViewById(rootView, id);
      if (userID == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.voterId;
      TextView voterId = ViewBindings.findChildViewById(rootView, id);
      if (voterId == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a wrong root type surfaces as
      // ClassCastException only once every child has been found.
      return new ActivityDistProfileBinding((LinearLayout) rootView, aadhaarCard, cnf, company,
          currentVersion, dob, mobile, myToolbar, panCard, profileUserImage, retailerLogout, role,
          since, userID, userName, voterId);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
