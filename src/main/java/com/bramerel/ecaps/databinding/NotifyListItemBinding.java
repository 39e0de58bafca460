/*
 * Binds one row of the notify_list_item layout: three TextViews, an ImageView inside a
 * RelativeLayout, and a ProgressBar under a LinearLayout root. A row is produced either by
 * inflating through one of the inflate methods or by calling bind on a view tree that already
 * exists. All routes go through bind, which requires all six ids to resolve before calling the
 * private constructor. The resulting fields are final, so a binding stays tied to the views it was
 * built from.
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

public final class NotifyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notifyDate;

  @NonNull
  public final TextView notifyMessage;

  @NonNull
  public final ImageView notifyPoster;

  @NonNull
  public final RelativeLayout notifyPosterLayout;

  @NonNull
  public final ProgressBar notifyProgress;

  @NonNull
  public final TextView notifyTitle;

  private NotifyListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView notifyDate,
      @NonNull TextView notifyMessage, @NonNull ImageView notifyPoster,
      @NonNull RelativeLayout notifyPosterLayout, @NonNull ProgressBar notifyProgress,
      @NonNull TextView notifyTitle) {
    this.rootView = rootView;
    this.notifyDate = notifyDate;
    this.notifyMessage = notifyMessage;
    this.notifyPoster = notifyPoster;
    this.notifyPosterLayout = notifyPosterLayout;
    this.notifyProgress = notifyProgress;
    this.notifyTitle = notifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is inflated detached. Layout parameters that depend on a parent are
    // not applied until the caller adds the row to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent here with attachToRoot false lets the row pick up layout parameters
    // suited to that parent. Attaching is left to the branch below, so the root is returned
    // whether or not it gets attached.
    View root = inflater.inflate(R.layout.notify_list_item, parent, false);
    if (attachToParent) {
      // Attaching is optional, but when it is requested, parent must be non-null, otherwise this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id and then tests its result, so the first absent view, in order from
    // notify_date to notify_title, is the one reported. Views after it in that order are not
    // searched.
    missingId: {
      id = R.id.notify_date;
      TextView notifyDate = ViewBindings.findChildViewById(rootView, id);
      if (notifyDate == null) {
        break missingId;
      }

      id = R.id.notify_message;
      TextView notifyMessage = ViewBindings.findChildViewById(rootView, id);
      if (notifyMessage == null) {
        break missingId;
      }

      id = R.id.notify_poster;
      ImageView notifyPoster = ViewBindings.findChildViewById(rootView, id);
      if (notifyPoster == null) {
        break missingId;
      }

      id = R.id.notify_poster_layout;
      RelativeLayout notifyPosterLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyPosterLayout == null) {
        break missingId;
      }

      id = R.id.notify_progress;
      ProgressBar notifyProgress = ViewBindings.findChildViewById(rootView, id);
      if (notifyProgress == null) {
        break missingId;
      }

      id = R.id.notify_title;
      TextView notifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifyTitle == null) {
        break missingId;
      }

      // Reaching here means all six lookups found a view. The one remaining requirement is that
      // rootView itself is a LinearLayout.
      return new NotifyListItemBinding((LinearLayout) rootView, notifyDate, notifyMessage,
          notifyPoster, notifyPosterLayout, notifyProgress, notifyTitle);
    }
    // The numeric id in id is translated into its resource name for the message. The
    // NullPointerException then propagates to whichever caller invoked bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
