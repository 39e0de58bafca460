/*
 * Exposes the views of the activity_ultima_check_remitter layout as final typed fields. These are
 * name and mobile inputs, a gender spinner, an add-remitter button, a toolbar and a container
 * layout. inflate creates the view tree and passes its top view to bind. bind takes the root
 * itself by cast and looks up every other view by id. If one is absent, it throws a
 * NullPointerException naming the first missing id instead of returning a partly filled binding.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityUltimaCheckRemitterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; getRoot() and this field both return the layout's top
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout activityCheckRemitter;

  @NonNull
  public final Button addRemitter;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayout layoutNewRemitter;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText newRemitterMobileNumber;

  @NonNull
  public final AppCompatSpinner selectGender;

  private ActivityUltimaCheckRemitterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCheckRemitter, @NonNull Button addRemitter,
      @NonNull EditText firstName, @NonNull EditText lastName,
      @NonNull LinearLayout layoutNewRemitter, @NonNull Toolbar myToolbar,
      @NonNull EditText newRemitterMobileNumber, @NonNull AppCompatSpinner selectGender) {
    this.rootView = rootView;
    this.activityCheckRemitter = activityCheckRemitter;
    this.addRemitter = addRemitter;
    this.firstName = firstName;
    this.lastName = lastName;
    this.layoutNewRemitter = layoutNewRemitter;
    this.myToolbar = myToolbar;
    this.newRemitterMobileNumber = newRemitterMobileNumber;
    this.selectGender = selectGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUltimaCheckRemitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUltimaCheckRemitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToRoot false, the inflater returns
    // the layout's own top view, and addView attaches it afterwards when requested. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ultima_check_remitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUltimaCheckRemitterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast, not searched for, because findChildViewById examines only the root's
      // descendants. A root of another type throws ClassCastException here, before any id is
      // recorded.
      LinearLayout activityCheckRemitter = (LinearLayout) rootView;

      // From here each id is assigned before its lookup, so a break leaves id naming the first
      // missing view. For example, if addRemitter and firstName exist but lastName does not, the
      // throw below reports the resource name of R.id.lastName.
      id = R.id.addRemitter;
      Button addRemitter = ViewBindings.findChildViewById(rootView, id);
      if (addRemitter == null) {
        break missingId;
      }

      id = R.id.firstName;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.layout_newRemitter;
      LinearLayout layoutNewRemitter = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewRemitter == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.newRemitterMobileNumber;
      EditText newRemitterMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (newRemitterMobileNumber == null) {
        break missingId;
      }

      id = R.id.select_gender;
      AppCompatSpinner selectGender = ViewBindings.findChildViewById(rootView, id);
      if (selectGender == null) {
        break missingId;
      }

      return new ActivityUltimaCheckRemitterBinding((LinearLayout) rootView, activityCheckRemitter,
          addRemitter, firstName, lastName, layoutNewRemitter, myToolbar, newRemitterMobileNumber,
          selectGender);
    }
    // Reachable only by a break, and id is always assigned by then, since the first break follows
    // the addRemitter assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
