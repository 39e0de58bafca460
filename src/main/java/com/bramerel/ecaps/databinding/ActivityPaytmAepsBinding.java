/*
 * Binds the views of the activity_paytm_aeps layout to typed, final fields. inflate builds the
 * tree from the layout resource and hands its root to bind, or a caller binds a root it already
 * has. bind resolves each required child by ID in a fixed order and throws on the first one it
 * cannot find. The root itself serves as both getRoot() and mainLayout.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.SearchableSpinner;

public final class ActivityPaytmAepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText aadhaarCard;

  /**
   * Typed as the app's own SearchableSpinner; the typed lookup in bind casts to this class, so a
   * view of another class under aepsBank fails with ClassCastException rather than the missing-ID
   * message.
   */
  @NonNull
  public final SearchableSpinner aepsBank;

  @NonNull
  public final EditText amount;

  @NonNull
  public final Spinner device;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final Spinner transType;

  @NonNull
  public final Button transfer;

  /**
   * Argument order must match the call in bind; several neighbours share a type (textView11 and
   * textView12, device and transType), so swapping them would still compile.
   */
  private ActivityPaytmAepsBinding(@NonNull LinearLayout rootView, @NonNull EditText aadhaarCard,
      @NonNull SearchableSpinner aepsBank, @NonNull EditText amount, @NonNull Spinner device,
      @NonNull LinearLayout mainLayout, @NonNull EditText mobileNumber, @NonNull Toolbar myToolbar,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull Spinner transType,
      @NonNull Button transfer) {
    this.rootView = rootView;
    this.aadhaarCard = aadhaarCard;
    this.aepsBank = aepsBank;
    this.amount = amount;
    this.device = device;
    this.mainLayout = mainLayout;
    this.mobileNumber = mobileNumber;
    this.myToolbar = myToolbar;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.transType = transType;
    this.transfer = transfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaytmAepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaytmAepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind expects; attaching is done
    // separately, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_paytm_aeps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaytmAepsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any break, id still holds the ID whose lookup just returned null, because each assignment
    // comes right before its lookup.
    missingId: {
      id = R.id.aadhaarCard;
      EditText aadhaarCard = ViewBindings.findChildViewById(rootView, id);
      if (aadhaarCard == null) {
        break missingId;
      }

      id = R.id.aepsBank;
      SearchableSpinner aepsBank = ViewBindings.findChildViewById(rootView, id);
      if (aepsBank == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.device;
      Spinner device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this needs no ID and cannot take the
      // missing-view path; a non-LinearLayout root throws ClassCastException here.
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

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.transType;
      Spinner transType = ViewBindings.findChildViewById(rootView, id);
      if (transType == null) {
        break missingId;
      }

      id = R.id.transfer;
      Button transfer = ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      // All ten child lookups succeeded; the root is cast a second time for the rootView field.
      return new ActivityPaytmAepsBinding((LinearLayout) rootView, aadhaarCard, aepsBank, amount,
          device, mainLayout, mobileNumber, myToolbar, textView11, textView12, transType, transfer);
    }
    // Turns the recorded numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
