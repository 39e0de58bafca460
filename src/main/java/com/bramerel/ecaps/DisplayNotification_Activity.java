/*
 * Fills a notification screen from the launching Intent's title, message and imageUrl extras. When
 * a URL is present it loads the image through AppManager's Glide request, and it leaves for
 * SplashScreenActivity when the button is pressed. The progress bar stays up until the image
 * request ends, whether it succeeds or fails, and is hidden at once when there is no image.
 */
package com.bramerel.ecaps;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Shows one pushed notification: title, message and, when the push had one, its image. The
 * button opens the app from its start screen, as the notification cleared the task.
 */
public class DisplayNotification_Activity extends AppCompatActivity {

    /**
     * Views are looked up only after setContentView has inflated the layout. A missing title or
     * message extra comes back as null, which TextView shows as empty text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_notification);

        TextView title = findViewById(R.id.lbl_title);
        TextView message = findViewById(R.id.lbl_message);
        ImageView image = findViewById(R.id.lbl_image);
        ProgressBar progress = findViewById(R.id.movie_progress);
        Button submitButton = findViewById(R.id.submitButton);

        Intent intent = getIntent();
        title.setText(intent.getStringExtra("title"));
        message.setText(intent.getStringExtra("message"));
        String imageUrl = intent.getStringExtra("imageUrl");

        // Both a null URL and an empty one count as no image. In that case the spinner and the
        // image view are hidden together, so no empty frame stays on screen.
        if (imageUrl != null && imageUrl.length() > 0) {
            new AppManager(getApplicationContext()).loadImage(imageUrl)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        // Both callbacks return false, so Glide still sets the error or loaded
                        // drawable on the target itself. The listener only hides the spinner.
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            progress.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            progress.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(image);
        } else {
            progress.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
        }

        // finish runs after startActivity, so this screen leaves the back stack and pressing Back
        // on the splash screen does not come back here.
        submitButton.setOnClickListener(v -> {
            startActivity(new Intent(DisplayNotification_Activity.this, SplashScreenActivity.class));
            finish();
        });
    }
}
