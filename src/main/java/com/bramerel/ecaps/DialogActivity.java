/*
 * Shows a full-window notice whose text comes from the "message" extra. The close icon only
 * finishes, while the logo opens the splash screen and then finishes. Without the extra, finish is
 * requested, but onCreate goes on and sets a null text, because finish does not return from
 * onCreate.
 */
package com.bramerel.ecaps;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class DialogActivity extends AppCompatActivity {

    private String TAG = "DialogActivity ";
    private TextView msg;
    private ImageView logo, close;
    private String message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Runs before setContentView because it also requests a window feature.
        setUpWindow();
        setContentView(R.layout.activity_dialog);

        close = findViewById(R.id.noti_close);
        logo = findViewById(R.id.noti_logo);
        msg = findViewById(R.id.noti_msg);

        if (getIntent().getStringExtra("message") != null) {
            message = getIntent().getStringExtra("message");
        } else {
            finish();
        }

        setUpMessage();
    }

    /**
     * Turns on dim-behind but sets the dim amount to 0, so nothing behind is visibly darkened,
     * keeps the window fully opaque, and sizes it to match the parent. Both orientation branches
     * give MATCH_PARENT in each direction, so the window fills the display either way.
     */
    public void setUpWindow() {
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        lp.dimAmount = 0.00f;
        getWindow().setAttributes(lp);
        Display dm = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        dm.getSize(size);
        int width = size.x;
        int height = size.y;
        if (height > width) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        } else {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    private void setUpMessage() {
        // Closing finishes only this notice and returns to whatever was beneath it.
        close.setOnClickListener(view -> finish());
        logo.setOnClickListener(view -> {
            startActivity(new Intent(DialogActivity.this, SplashScreenActivity.class));
            finish();
        });
        msg.setText(message);
    }
}
