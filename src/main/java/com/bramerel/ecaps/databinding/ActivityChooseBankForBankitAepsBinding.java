/*
 * Exposes the views of the activity_choose_bank_for_bankit_aeps layout as typed fields. The
 * inflate overloads create the root and delegate to bind. bind finds five child layouts and the
 * toolbar by ID and throws with the name of the first one absent. mainLayout is never looked up:
 * it is the root itself, cast to LinearLayout, so getRoot and mainLayout return the same object.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityChooseBankForBankitAepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout finoLayout;

  @NonNull
  public final LinearLayout iciciBankLayout;

  /**
   * Same object as rootView; holding a reference here does not add a second view.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final LinearLayout paytmBankLayout;

  @NonNull
  public final LinearLayout paytmMainLayout;

  @NonNull
  public final LinearLayout yesBankLayout;

  /**
   * Private, so bind is the only way to build an instance, and it supplies only views it has
   * found.
   */
  private ActivityChooseBankForBankitAepsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout finoLayout, @NonNull LinearLayout iciciBankLayout,
      @NonNull LinearLayout mainLayout, @NonNull Toolbar myToolbar,
      @NonNull LinearLayout paytmBankLayout, @NonNull LinearLayout paytmMainLayout,
      @NonNull LinearLayout yesBankLayout) {
    this.rootView = rootView;
    this.finoLayout = finoLayout;
    this.iciciBankLayout = iciciBankLayout;
    this.mainLayout = mainLayout;
    this.myToolbar = myToolbar;
    this.paytmBankLayout = paytmBankLayout;
    this.paytmMainLayout = paytmMainLayout;
    this.yesBankLayout = yesBankLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseBankForBankitAepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller adds the root, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseBankForBankitAepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the returned root is the layout's own view. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_choose_bank_for_bankit_aeps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseBankForBankitAepsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, which is the one reported if the block is left
    // early.
    int id;
    missingId: {
      id = R.id.finoLayout;
      LinearLayout finoLayout = ViewBindings.findChildViewById(rootView, id);
      if (finoLayout == null) {
        break missingId;
      }

      id = R.id.iciciBankLayout;
      LinearLayout iciciBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (iciciBankLayout == null) {
        break missingId;
      }

      // Needs no lookup and cannot return null, so id is left unchanged. If rootView is not a
      // LinearLayout, the cast throws ClassCastException here, after finoLayout and
      // iciciBankLayout have already been found.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.paytmBankLayout;
      LinearLayout paytmBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (paytmBankLayout == null) {
        break missingId;
      }

      id = R.id.paytmMainLayout;
      LinearLayout paytmMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (paytmMainLayout == null) {
        break missingId;
      }

      id = R.id.yesBankLayout;
      LinearLayout yesBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (yesBankLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as mainLayout.
      return new ActivityChooseBankForBankitAepsBinding((LinearLayout) rootView, finoLayout,
          iciciBankLayout, mainLayout, myToolbar, paytmBankLayout, paytmMainLayout, yesBankLayout);
    }
    // Reached only through a break, so id is the first ID in lookup order whose view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
