/*
 * Binds the recent_request_layout tree, a LinearLayout root with six required TextViews, and
 * exposes them as fields. inflate builds the tree and passes it to bind; bind resolves each
 * TextView by id and either returns a complete binding or throws, naming the first one it cannot
 * find.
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

public final class RecentRequestLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentMode;

  @NonNull
  public final TextView ref;

  @NonNull
  public final TextView requestDate;

  @NonNull
  public final TextView status;

  private RecentRequestLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView paymentDate, @NonNull TextView paymentMode, @NonNull TextView ref,
      @NonNull TextView requestDate, @NonNull TextView status) {
    this.rootView = rootView;
    this.amount = amount;
    this.paymentDate = paymentDate;
    this.paymentMode = paymentMode;
    this.ref = ref;
    this.requestDate = requestDate;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentRequestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentRequestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here, so the returned view is always this layout's own
    // root. Attaching, if asked for, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.recent_request_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentRequestLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null result, control leaves this block with id still set to that view's id. The
    // code after the block uses it to build the error message.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.paymentDate;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.paymentMode;
      TextView paymentMode = ViewBindings.findChildViewById(rootView, id);
      if (paymentMode == null) {
        break missingId;
      }

      id = R.id.ref;
      TextView ref = ViewBindings.findChildViewById(rootView, id);
      if (ref == null) {
        break missingId;
      }

      // For example, if only requestDate is absent, the four earlier lookups succeed, id is
      // R.id.requestDate when the break runs, and status is never searched.
      id = R.id.requestDate;
      TextView requestDate = ViewBindings.findChildViewById(rootView, id);
      if (requestDate == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, even after all six lookups succeed.
      return new RecentRequestLayoutBinding((LinearLayout) rootView, amount, paymentDate,
          paymentMode, ref, requestDate, status);
    }
    // Runs only after a break, so id always holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
