/*
 * Binds the activity_display_notification layout, whose root is a ScrollView, to typed references
 * for an image, two text views, a progress bar and a button. inflate builds the view tree from the
 * layout and hands it to bind. bind checks that all five children exist and only then calls the
 * private constructor, so each public field is set once and is non-null for the life of the
 * object.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityDisplayNotificationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView lblImage;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ProgressBar movieProgress;

  @NonNull
  public final Button submitButton;

  private ActivityDisplayNotificationBinding(@NonNull ScrollView rootView,
      @NonNull ImageView lblImage, @NonNull TextView lblMessage, @NonNull TextView lblTitle,
      @NonNull ProgressBar movieProgress, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.lblImage = lblImage;
    this.lblMessage = lblMessage;
    this.lblTitle = lblTitle;
    this.movieProgress = movieProgress;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout parameters and nothing is
    // attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the parent's layout parameters
    // without attaching twice. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_display_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    // Lookups run in the order lbl_image, lbl_message, lbl_title, movie_progress, submitButton.
    // If, say, both lbl_title and submitButton are absent, id still holds lbl_title when the break
    // fires, so only that one is reported.
    missingId: {
      id = R.id.lbl_image;
      ImageView lblImage = ViewBindings.findChildViewById(rootView, id);
      if (lblImage == null) {
        break missingId;
      }

      id = R.id.lbl_message;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.movie_progress;
      ProgressBar movieProgress = ViewBindings.findChildViewById(rootView, id);
      if (movieProgress == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; any other root type throws
      // ClassCastException here even though all children were found.
      return new ActivityDisplayNotificationBinding((ScrollView) rootView, lblImage, lblMessage,
          lblTitle, movieProgress, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
