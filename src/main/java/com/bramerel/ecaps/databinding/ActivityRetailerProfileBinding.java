/*
 * Binds the retailer profile layout to typed references for its user-detail text views, profile
 * image, logout row and toolbar. A caller gets an instance through inflate, which inflates the
 * layout and passes the root to bind, or by calling bind on an existing root. bind finds all
 * thirteen children by id in a fixed sequence and constructs the binding only if each one exists.
 * The first absent child stops the process with an exception naming it.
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

public final class ActivityRetailerProfileBinding implements ViewBinding {
  /**
   * No public field aliases the root, so getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cnf;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView currentVersion;

  @NonNull
  public final TextView distributor;

  @NonNull
  public final TextView dob;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageView profileUserImage;

  /**
   * Typed as LinearLayout, and bind casts whatever view carries this id, so the layout must keep
   * this view a LinearLayout.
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

  /**
   * Private, so only bind calls it, after every argument has been found non-null.
   */
  private ActivityRetailerProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView cnf,
      @NonNull TextView company, @NonNull TextView currentVersion, @NonNull TextView distributor,
      @NonNull TextView dob, @NonNull TextView mobile, @NonNull Toolbar myToolbar,
      @NonNull ImageView profileUserImage, @NonNull LinearLayout retailerLogout,
      @NonNull TextView role, @NonNull TextView since, @NonNull TextView userID,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.cnf = cnf;
    this.company = company;
    this.currentVersion = currentVersion;
    this.distributor = distributor;
    this.dob = dob;
    this.mobile = mobile;
    this.myToolbar = myToolbar;
    this.profileUserImage = profileUserImage;
    this.retailerLogout = retailerLogout;
    this.role = role;
    this.since = since;
    this.userID = userID;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetailerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the layout root, not parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_retailer_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast only at the return, after all thirteen lookups, so a missing child is
   * reported before a wrong root type would be.
   */
  @NonNull
  public static ActivityRetailerProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the absent view.
      id = R.id.cnf;
      // Returns null when no descendant of rootView carries this id, which triggers the break.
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

      id = R.id.distributor;
      TextView distributor = ViewBindings.findChildViewById(rootView, id);
      if (distributor == null) {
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

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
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

      return new ActivityRetailerProfileBinding((LinearLayout) rootView, cnf, company,
          currentVersion, distributor, dob, mobile, myToolbar, profileUserImage, retailerLogout,
          role, since, userID, userName);
    }
    // For example, if the userName view is absent, all twelve earlier lookups succeed, id still
    // equals R.id.userName, and the message ends with a name of the form package:id/userName.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at bind time, instead of causing a later
    // null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
