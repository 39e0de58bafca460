/*
 * Binds the forgot_password_activity layout to typed references, so callers reach its input
 * fields, buttons, OTP timer, progress bar and the four step LinearLayouts without searching by
 * id. inflate builds the view tree and passes its root to bind. bind requires a ScrollView root
 * and all fourteen looked-up children. It returns a binding, or throws NullPointerException naming
 * the first child it cannot find. The root is held twice: as the private rootView behind getRoot,
 * and as the public activitySignUp.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

@SuppressWarnings("javadoc")
public final class ForgotPasswordActivityBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Same ScrollView as rootView; set from the root cast in bind.
     */
    @NonNull
    public final ScrollView activitySignUp;

    @NonNull
    public final TextView backToLogin;

    @NonNull
    public final Button buttonCreateTPin;

    @NonNull
    public final Button buttonGetOtp;

    @NonNull
    public final EditText confirmPassword;

    @NonNull
    public final EditText forgotOtp;

    @NonNull
    public final TextView manualOtp;

    @NonNull
    public final EditText newPassword;

    @NonNull
    public final ProgressBar otpProgress;

    @NonNull
    public final TextView otpTimer;

    @NonNull
    public final EditText signupUserID;

    /**
     * step1 to step4 are separate containers, each found by its own id; this class only holds them
     * and changes nothing about them.
     */
    @NonNull
    public final LinearLayout step1;

    @NonNull
    public final LinearLayout step2;

    @NonNull
    public final LinearLayout step3;

    @NonNull
    public final LinearLayout step4;

    /**
     * Private, with one argument per field plus the root, so instances only come from bind after
     * each view has been found.
     */
    private ForgotPasswordActivityBinding(@NonNull ScrollView rootView,
            @NonNull ScrollView activitySignUp, @NonNull TextView backToLogin,
            @NonNull Button buttonCreateTPin, @NonNull Button buttonGetOtp,
            @NonNull EditText confirmPassword, @NonNull EditText forgotOtp,
            @NonNull TextView manualOtp, @NonNull EditText newPassword,
            @NonNull ProgressBar otpProgress, @NonNull TextView otpTimer,
            @NonNull EditText signupUserID, @NonNull LinearLayout step1,
            @NonNull LinearLayout step2, @NonNull LinearLayout step3,
            @NonNull LinearLayout step4) {
        this.rootView = rootView;
        this.activitySignUp = activitySignUp;
        this.backToLogin = backToLogin;
        this.buttonCreateTPin = buttonCreateTPin;
        this.buttonGetOtp = buttonGetOtp;
        this.confirmPassword = confirmPassword;
        this.forgotOtp = forgotOtp;
        this.manualOtp = manualOtp;
        this.newPassword = newPassword;
        this.otpProgress = otpProgress;
        this.otpTimer = otpTimer;
        this.signupUserID = signupUserID;
        this.step1 = step1;
        this.step2 = step2;
        this.step3 = step3;
        this.step4 = step4;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ForgotPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes get no parent-derived layout params, and
        // the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForgotPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params sized for that
        // parent while still returning the ScrollView itself, which bind needs.
        View root = inflater.inflate(R.layout.forgot_password_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForgotPasswordActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This runs before any id is assigned, which is allowed because this step cannot break
            // out and every later break follows an assignment, so id is always set when the
            // message is built. A root that is not a ScrollView throws ClassCastException here,
            // before any child is checked.
            ScrollView activitySignUp = (ScrollView) rootView;

            // Children are checked in this fixed order and the first null ends the search, so a
            // layout missing both otp_timer and step3 reports only otp_timer.
            id = R.id.back_to_login;
            TextView backToLogin = ViewBindings.findChildViewById(rootView, id);
            if (backToLogin == null) {
                break missingId;
            }

            id = R.id.button_createTPin;
            Button buttonCreateTPin = ViewBindings.findChildViewById(rootView, id);
            if (buttonCreateTPin == null) {
                break missingId;
            }

            id = R.id.button_getOtp;
            Button buttonGetOtp = ViewBindings.findChildViewById(rootView, id);
            if (buttonGetOtp == null) {
                break missingId;
            }

            id = R.id.confirm_password;
            EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (confirmPassword == null) {
                break missingId;
            }

            id = R.id.forgot_otp;
            EditText forgotOtp = ViewBindings.findChildViewById(rootView, id);
            if (forgotOtp == null) {
                break missingId;
            }

            id = R.id.manualOtp;
            TextView manualOtp = ViewBindings.findChildViewById(rootView, id);
            if (manualOtp == null) {
                break missingId;
            }

            id = R.id.new_password;
            EditText newPassword = ViewBindings.findChildViewById(rootView, id);
            if (newPassword == null) {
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

            id = R.id.signup_userID;
            EditText signupUserID = ViewBindings.findChildViewById(rootView, id);
            if (signupUserID == null) {
                break missingId;
            }

            id = R.id.step1;
            LinearLayout step1 = ViewBindings.findChildViewById(rootView, id);
            if (step1 == null) {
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

            id = R.id.step4;
            LinearLayout step4 = ViewBindings.findChildViewById(rootView, id);
            if (step4 == null) {
                break missingId;
            }

            // rootView is cast again for the root parameter; it is the same object as
            // activitySignUp.
            return new ForgotPasswordActivityBinding((ScrollView) rootView, activitySignUp,
                    backToLogin, buttonCreateTPin, buttonGetOtp, confirmPassword, forgotOtp,
                    manualOtp, newPassword, otpProgress, otpTimer, signupUserID, step1, step2,
                    step3, step4);
        }
        // Converts the saved id to its full resource name, such as one ending in :id/step4 when
        // step4 alone is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
