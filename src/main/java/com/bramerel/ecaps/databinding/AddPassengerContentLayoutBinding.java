/*
 * Ties the add_passenger_content_layout tree to typed fields for the person name and age inputs,
 * the male and female images, the gender_layout container and a divider. Inflation runs through
 * the two-argument inflate overload and ends in bind. bind checks that all six children exist,
 * then builds the object through the private constructor. The same bind path also serves views
 * that were inflated by some other code.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class AddPassengerContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View because only its presence is checked here, so any view class under the
   * divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  /**
   * Exposed as a LinearLayout, so the view carrying gender_layout must be a LinearLayout or the
   * typed lookup result fails when used as one.
   */
  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final EditText personAge;

  @NonNull
  public final ImageView personFemale;

  @NonNull
  public final ImageView personMale;

  @NonNull
  public final EditText personName;

  private AddPassengerContentLayoutBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout genderLayout, @NonNull EditText personAge,
      @NonNull ImageView personFemale, @NonNull ImageView personMale,
      @NonNull EditText personName) {
    this.rootView = rootView;
    this.divider = divider;
    this.genderLayout = genderLayout;
    this.personAge = personAge;
    this.personFemale = personFemale;
    this.personMale = personMale;
    this.personName = personName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPassengerContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPassengerContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which always receives false. The parent only
    // contributes layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.add_passenger_content_layout, parent, false);
    // A true flag with a null parent fails at addView, so callers must supply a parent whenever
    // they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPassengerContentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, divider first and person_name last. If several views are
    // absent, the exception names the earliest one in that order. With person_age and person_name
    // both missing, for example, the report is about person_age.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.person_age;
      EditText personAge = ViewBindings.findChildViewById(rootView, id);
      if (personAge == null) {
        break missingId;
      }

      id = R.id.person_female;
      ImageView personFemale = ViewBindings.findChildViewById(rootView, id);
      if (personFemale == null) {
        break missingId;
      }

      id = R.id.person_male;
      ImageView personMale = ViewBindings.findChildViewById(rootView, id);
      if (personMale == null) {
        break missingId;
      }

      id = R.id.person_name;
      EditText personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new AddPassengerContentLayoutBinding((LinearLayout) rootView, divider, genderLayout,
          personAge, personFemale, personMale, personName);
    }
    // The failure is reported as a NullPointerException whose message carries the resource name of
    // the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
