/*
 * Gives typed access to the activity_mosambee layout. Its LinearLayout root is also exposed as
 * mainLayout, alongside two EditTexts, three TextViews, a FrameLayout, a Spinner, a Button and the
 * toolbar. Instances come from bind, called directly or through the inflate overloads. bind looks
 * up nine ids in order and returns an instance only when each one is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityMosambeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView cmdTextView;

  @NonNull
  public final EditText custMob;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * mainLayout is the root itself, not a child looked up by id.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView titleTv;

  /**
   * A plain Spinner. The view under transType must be a Spinner or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final Spinner transType;

  @NonNull
  public final Button transfer;

  private ActivityMosambeeBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull TextView cmdTextView, @NonNull EditText custMob, @NonNull FrameLayout frameContainer,
      @NonNull LinearLayout mainLayout, @NonNull Toolbar myToolbar, @NonNull TextView textView12,
      @NonNull TextView titleTv, @NonNull Spinner transType, @NonNull Button transfer) {
    this.rootView = rootView;
    this.amount = amount;
    this.cmdTextView = cmdTextView;
    this.custMob = custMob;
    this.frameContainer = frameContainer;
    this.mainLayout = mainLayout;
    this.myToolbar = myToolbar;
    this.textView12 = textView12;
    this.titleTv = titleTv;
    this.transType = transType;
    this.transfer = transfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMosambeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root gets no layout parameters from one and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMosambeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, and the view is added by hand afterwards. That
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mosambee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMosambeeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one's id is reported.
    int id;
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cmdTextView;
      TextView cmdTextView = ViewBindings.findChildViewById(rootView, id);
      if (cmdTextView == null) {
        break missingId;
      }

      id = R.id.custMob;
      EditText custMob = ViewBindings.findChildViewById(rootView, id);
      if (custMob == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // The root cast sits between lookups. If any of the four earlier ids is missing, that is
      // reported before a wrong root type can surface as ClassCastException.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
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

      // The root is cast again here; it is the same object already held by mainLayout.
      return new ActivityMosambeeBinding((LinearLayout) rootView, amount, cmdTextView, custMob,
          frameContainer, mainLayout, myToolbar, textView12, titleTv, transType, transfer);
    }
    // id is the last value assigned, which is the failed lookup. For example, a missing transType
    // yields com.bramerel.ecaps:id/transType in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
