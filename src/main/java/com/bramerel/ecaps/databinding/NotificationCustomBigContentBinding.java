/*
 * Gives typed access to the seven required child views of the notification_custom_big_content
 * layout, whose root is a RelativeLayout. These are two image views, two text views, a progress
 * bar, a nested RelativeLayout and a LinearLayout. The inflate overloads create the view tree and
 * pass it to bind, while callers holding an already inflated root call bind directly. bind either
 * returns a binding in which every field is non-null or throws, naming the first view it could not
 * find.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class NotificationCustomBigContentBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the same object passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bigImageLayout;

  @NonNull
  public final ImageView imageEnd;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final ProgressBar movieProgress;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  private NotificationCustomBigContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bigImageLayout, @NonNull ImageView imageEnd,
      @NonNull ImageView imageIcon, @NonNull LinearLayout messageLayout,
      @NonNull ProgressBar movieProgress, @NonNull TextView textMessage,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bigImageLayout = bigImageLayout;
    this.imageEnd = imageEnd;
    this.imageIcon = imageIcon;
    this.messageLayout = messageLayout;
    this.movieProgress = movieProgress;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCustomBigContentBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent and without attaching, which suits a view that is built
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCustomBigContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself. A
    // supplied parent is used only for the root's layout parameters, and the explicit addView
    // below is the only way the root gets attached.
    View root = inflater.inflate(R.layout.notification_custom_big_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCustomBigContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in a fixed order, from big_image_layout through text_title. id is
    // reassigned before each one, so if, say, movie_progress is absent, the break leaves id equal
    // to R.id.movie_progress, and text_message and text_title are never looked up.
    missingId: {
      id = R.id.big_image_layout;
      // findChildViewById searches below rootView, and the result is typed by the variable it is
      // assigned to. A view with a matching id but a different class therefore fails with
      // ClassCastException rather than returning null.
      RelativeLayout bigImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (bigImageLayout == null) {
        break missingId;
      }

      id = R.id.image_end;
      ImageView imageEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageEnd == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.message_layout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.movie_progress;
      ProgressBar movieProgress = ViewBindings.findChildViewById(rootView, id);
      if (movieProgress == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. Every lookup has passed by
      // this point, so a wrong root type is the only remaining failure.
      return new NotificationCustomBigContentBinding((RelativeLayout) rootView, bigImageLayout,
          imageEnd, imageIcon, messageLayout, movieProgress, textMessage, textTitle);
    }
    // Only a failed lookup reaches this point, so id always refers to a real view id from the
    // layout. The exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
