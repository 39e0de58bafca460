/*
 * Binds the activity_personal_loan layout: a toolbar, a TextView, a spinner and three
 * LinearLayouts inside a LinearLayout root. inflate builds the views and calls bind, which looks
 * up ViewLeadStatus, btnApplicationfill, btnRefferal, city, layout_step2 and my_toolbar in that
 * order. Any one of them missing stops bind with a NullPointerException carrying that ID's full
 * resource name. mainLayout is not looked up but taken from the root, so it and getRoot return one
 * object.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityPersonalLoanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ViewLeadStatus;

  /**
   * btnApplicationfill and btnRefferal are LinearLayouts, not Button widgets. Code treating them
   * as buttons must use View methods such as setOnClickListener.
   */
  @NonNull
  public final LinearLayout btnApplicationfill;

  @NonNull
  public final LinearLayout btnRefferal;

  @NonNull
  public final AppCompatSpinner city;

  @NonNull
  public final LinearLayout layoutStep2;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Toolbar myToolbar;

  private ActivityPersonalLoanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ViewLeadStatus, @NonNull LinearLayout btnApplicationfill,
      @NonNull LinearLayout btnRefferal, @NonNull AppCompatSpinner city,
      @NonNull LinearLayout layoutStep2, @NonNull LinearLayout mainLayout,
      @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.ViewLeadStatus = ViewLeadStatus;
    this.btnApplicationfill = btnApplicationfill;
    this.btnRefferal = btnRefferal;
    this.city = city;
    this.layoutStep2 = layoutStep2;
    this.mainLayout = mainLayout;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and attaching off, so the returned root has
    // no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToParent true adds the root by hand and
    // fails if the parent is null.
    View root = inflater.inflate(R.layout.activity_personal_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalLoanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ViewLeadStatus;
      TextView ViewLeadStatus = ViewBindings.findChildViewById(rootView, id);
      if (ViewLeadStatus == null) {
        break missingId;
      }

      id = R.id.btnApplicationfill;
      LinearLayout btnApplicationfill = ViewBindings.findChildViewById(rootView, id);
      if (btnApplicationfill == null) {
        break missingId;
      }

      id = R.id.btnRefferal;
      LinearLayout btnRefferal = ViewBindings.findChildViewById(rootView, id);
      if (btnRefferal == null) {
        break missingId;
      }

      id = R.id.city;
      // The view under the ID city must be an AppCompatSpinner or a subclass of it. A plain
      // Spinner fails here with ClassCastException.
      AppCompatSpinner city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.layout_step2;
      LinearLayout layoutStep2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep2 == null) {
        break missingId;
      }

      // Taken from the root instead of being searched for, since the root is the layout this field
      // refers to. A root that is not a LinearLayout makes this cast throw.
      final LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, and rootView is cast once more for the
      // root field.
      return new ActivityPersonalLoanBinding((LinearLayout) rootView, ViewLeadStatus,
          btnApplicationfill, btnRefferal, city, layoutStep2, mainLayout, myToolbar);
    }
    // getResourceName gives the full name, such as "com.bramerel.ecaps:id/layout_step2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
