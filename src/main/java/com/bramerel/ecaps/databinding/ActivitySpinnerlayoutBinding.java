/*
 * Gives the layout R.layout.activity_spinnerlayout a typed reference to its single required
 * spinner. The inflate overloads build the layout and pass its root to bind. bind looks up the
 * spinner and either wraps it with the cast root or throws, naming the missing ID.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivitySpinnerlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must exist under R.id.language and be an AppCompatSpinner, or bind throws.
   */
  @NonNull
  public final AppCompatSpinner language;

  private ActivitySpinnerlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner language) {
    this.rootView = rootView;
    this.language = language;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpinnerlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpinnerlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root rather than the
    // parent, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_spinnerlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpinnerlayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so the only failure this block can report is R.id.language.
      id = R.id.language;
      AppCompatSpinner language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup has succeeded. A missing spinner is therefore
      // reported before the root's type is ever checked.
      return new ActivitySpinnerlayoutBinding((LinearLayout) rootView, language);
    }
    // Resolves the missing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
