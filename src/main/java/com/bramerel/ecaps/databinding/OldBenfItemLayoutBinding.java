/*
 * Exposes six required views of the old_benf_item_layout layout, whose root is a LinearLayout.
 * These are four TextViews and two LinearLayouts, benefVerified and benefVerify. Both inflate
 * methods lead into bind, and bind refuses to build the binding unless every one of the six ids is
 * found under the root. Since the fields are final and set only by the private constructor, a
 * binding always refers to one fixed set of views.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class OldBenfItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView benefAccount;

  @NonNull
  public final TextView benefBank;

  @NonNull
  public final TextView benefMobile;

  @NonNull
  public final TextView benefName;

  /**
   * Both this and benefVerify are required by bind, so the layout must contain both views even if
   * only one is shown at a time.
   */
  @NonNull
  public final LinearLayout benefVerified;

  @NonNull
  public final LinearLayout benefVerify;

  private OldBenfItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView benefAccount,
      @NonNull TextView benefBank, @NonNull TextView benefMobile, @NonNull TextView benefName,
      @NonNull LinearLayout benefVerified, @NonNull LinearLayout benefVerify) {
    this.rootView = rootView;
    this.benefAccount = benefAccount;
    this.benefBank = benefBank;
    this.benefMobile = benefMobile;
    this.benefName = benefName;
    this.benefVerified = benefVerified;
    this.benefVerify = benefVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldBenfItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and attaching nothing. The returned root has
    // no parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldBenfItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The root returned is the layout's own root, and any requested
    // attachment happens in the following branch.
    View root = inflater.inflate(R.layout.old_benf_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldBenfItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order: account, bank, mobile, name, verified, verify. For
    // example, if benef_mobile is missing, id is left holding R.id.benef_mobile, and benef_name
    // and the two LinearLayouts are never looked up.
    missingId: {
      id = R.id.benef_account;
      TextView benefAccount = ViewBindings.findChildViewById(rootView, id);
      if (benefAccount == null) {
        break missingId;
      }

      id = R.id.benef_bank;
      TextView benefBank = ViewBindings.findChildViewById(rootView, id);
      if (benefBank == null) {
        break missingId;
      }

      id = R.id.benef_mobile;
      TextView benefMobile = ViewBindings.findChildViewById(rootView, id);
      if (benefMobile == null) {
        break missingId;
      }

      id = R.id.benef_name;
      TextView benefName = ViewBindings.findChildViewById(rootView, id);
      if (benefName == null) {
        break missingId;
      }

      id = R.id.benef_verified;
      LinearLayout benefVerified = ViewBindings.findChildViewById(rootView, id);
      if (benefVerified == null) {
        break missingId;
      }

      id = R.id.benef_verify;
      LinearLayout benefVerify = ViewBindings.findChildViewById(rootView, id);
      if (benefVerify == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found. A root of another
      // type throws ClassCastException at this point.
      return new OldBenfItemLayoutBinding((LinearLayout) rootView, benefAccount, benefBank,
          benefMobile, benefName, benefVerified, benefVerify);
    }
    // Resolving the failing id to its resource name puts the missing view's name into the
    // exception text. The exception is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
