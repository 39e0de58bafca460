/*
 * Gives typed access to the fragment_super_request_value layout, whose root is a ScrollView.
 * inflate creates the view tree and passes it to bind, which looks up six child ids in turn and
 * builds the binding only when all are present. Otherwise bind throws with the first missing id's
 * resource name. fragmentSuperRequestValue and getRoot both yield the ScrollView itself.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class FragmentSuperRequestValueBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final AppCompatSpinner banks;

  @NonNull
  public final Button buttonSubmit;

  /**
   * Same object as rootView, taken from the root rather than looked up by id.
   */
  @NonNull
  public final ScrollView fragmentSuperRequestValue;

  @NonNull
  public final EditText paymentDate;

  @NonNull
  public final AppCompatSpinner paymentMode;

  @NonNull
  public final EditText referenceNumber;

  private FragmentSuperRequestValueBinding(@NonNull ScrollView rootView, @NonNull EditText amount,
      @NonNull AppCompatSpinner banks, @NonNull Button buttonSubmit,
      @NonNull ScrollView fragmentSuperRequestValue, @NonNull EditText paymentDate,
      @NonNull AppCompatSpinner paymentMode, @NonNull EditText referenceNumber) {
    this.rootView = rootView;
    this.amount = amount;
    this.banks = banks;
    this.buttonSubmit = buttonSubmit;
    this.fragmentSuperRequestValue = fragmentSuperRequestValue;
    this.paymentDate = paymentDate;
    this.paymentMode = paymentMode;
    this.referenceNumber = referenceNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperRequestValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperRequestValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the ScrollView itself.
    // attachToParent is honoured by the addView below.
    View root = inflater.inflate(R.layout.fragment_super_request_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperRequestValueBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.banks;
      AppCompatSpinner banks = ViewBindings.findChildViewById(rootView, id);
      if (banks == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      // The cast sits between the third and fourth lookups, so a root that is not a ScrollView
      // fails with ClassCastException only after amount, banks and button_submit were found.
      ScrollView fragmentSuperRequestValue = (ScrollView) rootView;

      id = R.id.paymentDate;
      EditText paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.paymentMode;
      AppCompatSpinner paymentMode = ViewBindings.findChildViewById(rootView, id);
      if (paymentMode == null) {
        break missingId;
      }

      id = R.id.referenceNumber;
      EditText referenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumber == null) {
        break missingId;
      }

      return new FragmentSuperRequestValueBinding((ScrollView) rootView, amount, banks, buttonSubmit,
          fragmentSuperRequestValue, paymentDate, paymentMode, referenceNumber);
    }
    // id still holds the value from the last assignment before the break, for example
    // R.id.paymentDate when that view is the first one missing. getResourceName turns it into the
    // full "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
