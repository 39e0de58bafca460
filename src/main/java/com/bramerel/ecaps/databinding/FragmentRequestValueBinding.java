/*
 * Maps the views of the fragment_request_value layout onto typed fields, so callers need no
 * repeated findViewById calls. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up each required child by id and builds the binding only when all of them are
 * found. Otherwise it throws, naming the first id that was not found. The root ScrollView is held
 * twice: privately for getRoot and publicly as fragmentRequestValue.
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

public final class FragmentRequestValueBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final AppCompatSpinner bank;

  @NonNull
  public final Button buttonSubmit;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final ScrollView fragmentRequestValue;

  @NonNull
  public final EditText paymentDate;

  @NonNull
  public final AppCompatSpinner paymentMode;

  @NonNull
  public final EditText referenceNumber;

  private FragmentRequestValueBinding(@NonNull ScrollView rootView, @NonNull EditText amount,
      @NonNull AppCompatSpinner bank, @NonNull Button buttonSubmit,
      @NonNull ScrollView fragmentRequestValue, @NonNull EditText paymentDate,
      @NonNull AppCompatSpinner paymentMode, @NonNull EditText referenceNumber) {
    this.rootView = rootView;
    this.amount = amount;
    this.bank = bank;
    this.buttonSubmit = buttonSubmit;
    this.fragmentRequestValue = fragmentRequestValue;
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
  public static FragmentRequestValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the inflater returns the layout's own root rather than
    // parent; when attaching is asked for, the addView below does it.
    View root = inflater.inflate(R.layout.fragment_request_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id set to the first view not
    // found. For example, with bank absent, id stays R.id.bank, the message names bank, and the
    // later lookups never run.
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bank;
      AppCompatSpinner bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches below the root, not the root itself, so the root
      // is taken by cast; a root that is not a ScrollView throws ClassCastException here.
      ScrollView fragmentRequestValue = (ScrollView) rootView;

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

      // Reached only when all six lookups returned a view.
      return new FragmentRequestValueBinding((ScrollView) rootView, amount, bank, buttonSubmit,
          fragmentRequestValue, paymentDate, paymentMode, referenceNumber);
    }
    // getResourceName turns the int id into a readable name such as com.bramerel.ecaps:id/bank
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
