/*
 * Holds typed references to the views of the dmr_refunds_layout tree: a LinearLayout root whose
 * children are nine TextViews, an ImageView and a nested LinearLayout. Callers get an instance in
 * one of two ways: inflate builds the tree from the layout resource and passes its root to bind,
 * or bind is called directly on a tree that already exists. bind finds every child by resource ID
 * before the private constructor runs, so a finished instance never holds a null field. After
 * construction the object only exposes these views and keeps no other state.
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
 * Every field is set once in the private constructor and points into the same view tree whose root
 * getRoot returns.
 */
public final class DmrRefundsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView translogBalance;

  @NonNull
  public final TextView translogCustNo;

  @NonNull
  public final TextView translogOperatorID;

  @NonNull
  public final ImageView translogOperatorImage;

  @NonNull
  public final TextView translogProduct;

  @NonNull
  public final TextView translogRecharge;

  @NonNull
  public final TextView translogServiceCharge;

  @NonNull
  public final TextView translogStatus;

  @NonNull
  public final LinearLayout translogStatusLayout;

  @NonNull
  public final TextView translogTime;

  @NonNull
  public final TextView translogTransID;

  /**
   * Private so that instances only come from bind, which has already checked that each argument
   * was found under rootView.
   */
  private DmrRefundsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView translogBalance,
      @NonNull TextView translogCustNo, @NonNull TextView translogOperatorID,
      @NonNull ImageView translogOperatorImage, @NonNull TextView translogProduct,
      @NonNull TextView translogRecharge, @NonNull TextView translogServiceCharge,
      @NonNull TextView translogStatus, @NonNull LinearLayout translogStatusLayout,
      @NonNull TextView translogTime, @NonNull TextView translogTransID) {
    this.rootView = rootView;
    this.translogBalance = translogBalance;
    this.translogCustNo = translogCustNo;
    this.translogOperatorID = translogOperatorID;
    this.translogOperatorImage = translogOperatorImage;
    this.translogProduct = translogProduct;
    this.translogRecharge = translogRecharge;
    this.translogServiceCharge = translogServiceCharge;
    this.translogStatus = translogStatus;
    this.translogStatusLayout = translogStatusLayout;
    this.translogTime = translogTime;
    this.translogTransID = translogTransID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received and cast. Callers add it to a window or
    // parent themselves when they did not ask inflate to attach it.
    return rootView;
  }

  @NonNull
  public static DmrRefundsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root, so
    // the root's own width and height attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmrRefundsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root instead of the parent;
    // the parent, when given, is still used to create matching layout params.
    View root = inflater.inflate(R.layout.dmr_refunds_layout, parent, false);
    // Attaching is done by hand afterwards. If attachToParent is true and parent is null, addView
    // throws NullPointerException, so callers must supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the one place where child views are looked up, whether the tree was built here or
    // elsewhere.
    return bind(root);
  }

  @NonNull
  public static DmrRefundsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this labeled block and skips the constructor. id still holds the
    // ID that failed, and the code after the block turns it into a name.
    missingId: {
      // Assigning id before each lookup is what lets the failure path name the right view. Lookups
      // run in this fixed order, so if both translog_balance and translog_time are missing, only
      // translog_balance is reported.
      id = R.id.translog_balance;
      TextView translogBalance = ViewBindings.findChildViewById(rootView, id);
      if (translogBalance == null) {
        break missingId;
      }

      id = R.id.translog_custNo;
      TextView translogCustNo = ViewBindings.findChildViewById(rootView, id);
      if (translogCustNo == null) {
        break missingId;
      }

      id = R.id.translog_operatorID;
      TextView translogOperatorID = ViewBindings.findChildViewById(rootView, id);
      if (translogOperatorID == null) {
        break missingId;
      }

      id = R.id.translog_operator_image;
      ImageView translogOperatorImage = ViewBindings.findChildViewById(rootView, id);
      if (translogOperatorImage == null) {
        break missingId;
      }

      id = R.id.translog_product;
      TextView translogProduct = ViewBindings.findChildViewById(rootView, id);
      if (translogProduct == null) {
        break missingId;
      }

      id = R.id.translog_recharge;
      TextView translogRecharge = ViewBindings.findChildViewById(rootView, id);
      if (translogRecharge == null) {
        break missingId;
      }

      id = R.id.translog_serviceCharge;
      TextView translogServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (translogServiceCharge == null) {
        break missingId;
      }

      id = R.id.translog_status;
      TextView translogStatus = ViewBindings.findChildViewById(rootView, id);
      if (translogStatus == null) {
        break missingId;
      }

      id = R.id.translog_statusLayout;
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

      // The cast assumes the layout's root is a LinearLayout. bind on a view of another type fails
      // here with ClassCastException, after all eleven children were found.
      return new DmrRefundsLayoutBinding((LinearLayout) rootView, translogBalance, translogCustNo,
          translogOperatorID, translogOperatorImage, translogProduct, translogRecharge,
          translogServiceCharge, translogStatus, translogStatusLayout, translogTime,
          translogTransID);
    }
    // getResourceName gives the full name, for example "com.bramerel.ecaps:id/translog_time"
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up as a NullPointerException at bind time, not as a null field read
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
