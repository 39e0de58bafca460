/*
 * Gives the sign-up screen typed references to its fourteen required child views: buttons, OTP and
 * timer texts, a progress bar, a spinner, three step containers and three input fields, all under
 * a ScrollView root. The inflate overloads build the layout and call bind, and bind can also wrap
 * an existing view tree. bind looks up the children one by one in a fixed order and stops at the
 * first that is absent. If none is absent, it passes all of them to the private constructor;
 * otherwise it throws with the missing view's resource name. All fields are final, so they reflect
 * the tree as it was when bind ran.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView, because bind casts the root once and passes it for both parameters.
   */
  @NonNull
  public final ScrollView activitySignUp;

  @NonNull
  public final Button buttonCreateTPin;

  @NonNull
  public final Button confirmLogin;

  @NonNull
  public final TextView manualOtp;

  @NonNull
  public final TextView otpCall;

  @NonNull
  public final ProgressBar otpProgress;

  @NonNull
  public final TextView otpTimer;

  @NonNull
  public final TextView resendOTP;

  /**
   * Typed as AppCompatSpinner. The generic lookup in bind casts implicitly on assignment, so a
   * view of another type under this ID throws ClassCastException rather than being reported as
   * missing.
   */
  @NonNull
  public final AppCompatSpinner simType;

  @NonNull
  public final LinearLayout step0;

  @NonNull
  public final LinearLayout step2;

  @NonNull
  public final LinearLayout step3;

  @NonNull
  public final EditText tPinConfirmTpin;

  @NonNull
  public final EditText tPinNewTpin;

  @NonNull
  public final EditText tPinOtp;

  /**
   * Private, so bind is the only way to build an instance. The argument order in bind's call must
   * match this parameter list exactly, because several parameters share a type and a swap would
   * still compile.
   */
  private ActivitySignUpBinding(@NonNull ScrollView rootView, @NonNull ScrollView activitySignUp,
      @NonNull Button buttonCreateTPin, @NonNull Button confirmLogin, @NonNull TextView manualOtp,
      @NonNull TextView otpCall, @NonNull ProgressBar otpProgress, @NonNull TextView otpTimer,
      @NonNull TextView resendOTP, @NonNull AppCompatSpinner simType, @NonNull LinearLayout step0,
      @NonNull LinearLayout step2, @NonNull LinearLayout step3, @NonNull EditText tPinConfirmTpin,
      @NonNull EditText tPinNewTpin, @NonNull EditText tPinOtp) {
    this.rootView = rootView;
    this.activitySignUp = activitySignUp;
    this.buttonCreateTPin = buttonCreateTPin;
    this.confirmLogin = confirmLogin;
    this.manualOtp = manualOtp;
    this.otpCall = otpCall;
    this.otpProgress = otpProgress;
    this.otpTimer = otpTimer;
    this.resendOTP = resendOTP;
    this.simType = simType;
    this.step0 = step0;
    this.step2 = step2;
    this.step3 = step3;
    this.tPinConfirmTpin = tPinConfirmTpin;
    this.tPinNewTpin = tPinNewTpin;
    this.tPinOtp = tPinOtp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the ScrollView root rather than the
    // parent. The parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and the first null one breaks out with id still holding its ID.
    // For example, if both otp_timer and step2 are absent, the break comes at otp_timer, so only
    // that name appears in the exception.
    missingId: {
      // An unchecked cast, so a root that is not a ScrollView throws ClassCastException before any
      // lookup.
      ScrollView activitySignUp = (ScrollView) rootView;

      id = R.id.button_createTPin;
      Button buttonCreateTPin = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateTPin == null) {
        break missingId;
      }

      id = R.id.confirm_login;
      Button confirmLogin = ViewBindings.findChildViewById(rootView, id);
      if (confirmLogin == null) {
        break missingId;
      }

      id = R.id.manualOtp;
      TextView manualOtp = ViewBindings.findChildViewById(rootView, id);
      if (manualOtp == null) {
        break missingId;
      }

      id = R.id.otpCall;
      TextView otpCall = ViewBindings.findChildViewById(rootView, id);
      if (otpCall == null) {
        break missingId;
      }

      id = R.id.otp_progress;
      ProgressBar otpProgress = ViewBindings.findChildViewById(rootView, id);
      if (otpProgress == null) {
        break missingId;
      }

      id = R.id.otp_timer;
      TextView otpTimer = ViewBindings.findChildViewById(rootView, id);
      if (otpTimer == null) {
        break missingId;
      }

      id = R.id.resendOTP;
      TextView resendOTP = ViewBindings.findChildViewById(rootView, id);
      if (resendOTP == null) {
        break missingId;
      }

      id = R.id.simType;
      AppCompatSpinner simType = ViewBindings.findChildViewById(rootView, id);
      if (simType == null) {
        break missingId;
      }

      id = R.id.step0;
      LinearLayout step0 = ViewBindings.findChildViewById(rootView, id);
      if (step0 == null) {
        break missingId;
      }

      id = R.id.step2;
      LinearLayout step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      LinearLayout step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.tPin_confirmTpin;
      EditText tPinConfirmTpin = ViewBindings.findChildViewById(rootView, id);
      if (tPinConfirmTpin == null) {
        break missingId;
      }

      id = R.id.tPin_newTpin;
      EditText tPinNewTpin = ViewBindings.findChildViewById(rootView, id);
      if (tPinNewTpin == null) {
        break missingId;
      }

      id = R.id.tPin_otp;
      EditText tPinOtp = ViewBindings.findChildViewById(rootView, id);
      if (tPinOtp == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded.
      return new ActivitySignUpBinding((ScrollView) rootView, activitySignUp, buttonCreateTPin,
          confirmLogin, manualOtp, otpCall, otpProgress, otpTimer, resendOTP, simType, step0, step2,
          step3, tPinConfirmTpin, tPinNewTpin, tPinOtp);
    }
    // Resolves the ID left in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
