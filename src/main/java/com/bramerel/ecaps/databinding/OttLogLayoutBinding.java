/*
 * Holds the views of one OTT transaction log row: four TextViews and two ImageViews under a
 * LinearLayout root. A caller inflates the layout through either inflate overload, or hands an
 * already-inflated view to bind. bind resolves each child in a fixed order and fails fast on the
 * first absent ID. The fields are final and set once, so an instance stays tied to the view tree
 * it was bound to.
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

public final class OttLogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView translogDeduction;

  /**
   * ImageView, unlike the TextView fields around it; bind looks it up with this type.
   */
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
   * Reachable only through bind; the caller never supplies the views directly.
   */
  private OttLogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView translogDeduction,
      @NonNull ImageView translogOperatorImage, @NonNull TextView translogPlanAmt,
      @NonNull TextView translogPlanName, @NonNull ImageView translogPrint,
      @NonNull TextView translogProdName) {
    this.rootView = rootView;
    this.translogDeduction = translogDeduction;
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
  public static OttLogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OttLogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens on the next lines, and only
    // when asked.
    View root = inflater.inflate(R.layout.ott_log_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OttLogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the throw below. Because id is assigned
    // before each lookup, it names the view that was missing. For example, with translog_planAmt
    // absent, the deduction and operator image lookups succeed, id becomes R.id.translog_planAmt,
    // and the block exits there.
    missingId: {
      id = R.id.translog_deduction;
      TextView translogDeduction = ViewBindings.findChildViewById(rootView, id);
      if (translogDeduction == null) {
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

      // Throws ClassCastException if the bound view's root is not a LinearLayout.
      return new OttLogLayoutBinding((LinearLayout) rootView, translogDeduction,
          translogOperatorImage, translogPlanAmt, translogPlanName, translogPrint,
          translogProdName);
    }
    // Reached only through a break, so id is always set here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
