/*
 * Binds the view tree of the dist_trans_log_layout resource: a LinearLayout root whose children
 * are mostly TextViews, plus an ImageView and a nested LinearLayout. The inflate overloads read
 * the layout, optionally add it to a parent, and then call bind. bind resolves eleven children by
 * id, one after another, and constructs the binding only when every lookup returns a view. The
 * first id that is absent is turned into its resource name and reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

/**
 * A view binding class that provides direct access to views in a specific layout file.
 */
public final class DistTransLogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView translogBalance;

  @NonNull
  public final TextView translogCompanyName;

  @NonNull
  public final TextView translogCustomer;

  @NonNull
  public final TextView translogName;

  @NonNull
  public final TextView translogOperatorID;

  /**
   * This is the one ImageView child. Its lookup below assigns the result to an ImageView variable.
   */
  @NonNull
  public final ImageView translogOperatorImage;

  @NonNull
  public final TextView translogRecharge;

  @NonNull
  public final TextView translogStatus;

  /**
   * This is a LinearLayout child, separate from rootView, resolved by the translog_statusLayout id
   * inside the tree.
   */
  @NonNull
  public final LinearLayout translogStatusLayout;

  @NonNull
  public final TextView translogTime;

  @NonNull
  public final TextView translogTransID;

  private DistTransLogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView translogBalance, @NonNull TextView translogCompanyName,
      @NonNull TextView translogCustomer, @NonNull TextView translogName,
      @NonNull TextView translogOperatorID, @NonNull ImageView translogOperatorImage,
      @NonNull TextView translogRecharge, @NonNull TextView translogStatus,
      @NonNull LinearLayout translogStatusLayout, @NonNull TextView translogTime,
      @NonNull TextView translogTransID) {
    this.rootView = rootView;
    this.translogBalance = translogBalance;
    this.translogCompanyName = translogCompanyName;
    this.translogCustomer = translogCustomer;
    this.translogName = translogName;
    this.translogOperatorID = translogOperatorID;
    this.translogOperatorImage = translogOperatorImage;
    this.translogRecharge = translogRecharge;
    this.translogStatus = translogStatus;
    this.translogStatusLayout = translogStatusLayout;
    this.translogTime = translogTime;
    this.translogTransID = translogTransID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistTransLogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistTransLogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root correct layout params. The
    // following step attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dist_trans_log_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistTransLogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The id variable always holds the id being searched. A break out of this block therefore
    // carries the failing id to the getResourceName call after it, and all later lookups are
    // skipped.
    missingId: {
      id = R.id.translog_balance;
      TextView translogBalance = ViewBindings.findChildViewById(rootView, id);
      if (translogBalance == null) {
        break missingId;
      }

      id = R.id.translog_companyName;
      TextView translogCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (translogCompanyName == null) {
        break missingId;
      }

      id = R.id.translog_customer;
      TextView translogCustomer = ViewBindings.findChildViewById(rootView, id);
      if (translogCustomer == null) {
        break missingId;
      }

      id = R.id.translog_name;
      TextView translogName = ViewBindings.findChildViewById(rootView, id);
      if (translogName == null) {
        break missingId;
      }

      id = R.id.translog_operatorID;
      TextView translogOperatorID = ViewBindings.findChildViewById(rootView, id);
      if (translogOperatorID == null) {
        break missingId;
      }

      id = R.id.translog_operator_image;
      // findChildViewById is generic, so the expected type comes from this variable. A view with
      // this id that is not an ImageView would raise ClassCastException on assignment instead of a
      // null result.
      ImageView translogOperatorImage = ViewBindings.findChildViewById(rootView, id);
      if (translogOperatorImage == null) {
        break missingId;
      }

      id = R.id.translog_recharge;
      TextView translogRecharge = ViewBindings.findChildViewById(rootView, id);
      if (translogRecharge == null) {
        break missingId;
      }

      id = R.id.translog_status;
      TextView translogStatus = ViewBindings.findChildViewById(rootView, id);
      if (translogStatus == null) {
        break missingId;
      }

      id = R.id.translog_statusLayout;
      // The same typing rule applies here: the view with this id must be a LinearLayout.
      LinearLayout translogStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (translogStatusLayout == null) {
        break missingId;
      }

      id = R.id.translog_time;
      TextView translogTime = ViewBindings.findChildViewById(rootView, id);
      if (translogTime == null) {
        break missingId;
      }

      id = R.id.translog_transID;
      TextView translogTransID = ViewBindings.findChildViewById(rootView, id);
      if (translogTransID == null) {
        break missingId;
      }

      // All eleven lookups succeeded. Arguments are passed in the constructor's parameter order,
      // and many of them share the TextView type, so the compiler would not catch a reordering.
      return new DistTransLogLayoutBinding((LinearLayout) rootView, translogBalance,
          translogCompanyName, translogCustomer, translogName, translogOperatorID,
          translogOperatorImage, translogRecharge, translogStatus, translogStatusLayout,
          translogTime, translogTransID);
    }
    // The resource name, rather than the raw integer, goes into the exception message so the
    // missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
