/*
 * Same non-cancellable spinner dialog as LoadingDialog, built from the same loading_layout, but it
 * also makes the layout's msg text view visible so a caller can show a status line under the
 * spinner. Every constructor runs initialize, which sets up the rotation, and setMessage can
 * change the text at any time. show starts the animation only when the owning activity is not
 * finishing and the dialog is not already open, and dismiss closes the window and stops the
 * rotation.
 */
package com.bramerel.ecaps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingWithMessage extends Dialog {

    Context mContext;
    ImageView circleImage;
    RotateAnimation rotate;
    TextView msg;


    public LoadingWithMessage(Context context) {
        super(context);
        initialize(context);
    }

    public LoadingWithMessage(Context context, int themeResId) {
        super(context, themeResId);
        initialize(context);
    }

    protected LoadingWithMessage(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initialize(context);
    }

    private void initialize(Context context) {
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.loading_layout);
        setCancelable(false);
        circleImage = (ImageView) findViewById(R.id.loading_circle);
        msg = findViewById(R.id.msg);
        // The shared layout is used as is, so the message view has to be made visible here.
        msg.setVisibility(View.VISIBLE);

        rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        circleImage.setAnimation(rotate);
    }

    /**
     * Updates the text in place, whether the dialog is showing or not.
     */
    public void setMessage(String message){
        if(msg != null){
            msg.setText(message);
        }
    }

    @Override
    public void show() {
        try {
            // A context that is not an Activity throws a ClassCastException, which is caught and
            // printed, so nothing shows; a repeated call while showing does nothing.
            if (!((Activity) mContext).isFinishing() && !isShowing()) {
                circleImage.startAnimation(rotate);
                super.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            // If super.dismiss throws, the exception is printed and the rotation keeps its state.
            super.dismiss();
            rotate.cancel();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
