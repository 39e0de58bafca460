/*
 * Exposes the views of activity_choose_multi_language as typed fields. bind finds the ViewDetails
 * text view, the language spinner and the toolbar by ID; mainLayout is the root cast to
 * LinearLayout. The inflate overloads only produce the root and hand it to bind.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityChooseMultiLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ViewDetails;

  @NonNull
  public final AppCompatSpinner language;

  /**
   * Same object as rootView, obtained by casting and not by lookup.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Toolbar myToolbar;

  private ActivityChooseMultiLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ViewDetails, @NonNull AppCompatSpinner language,
      @NonNull LinearLayout mainLayout, @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.ViewDetails = ViewDetails;
    this.language = language;
    this.mainLayout = mainLayout;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMultiLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMultiLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root, not the parent, reaches bind. Attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_choose_multi_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMultiLanguageBinding bind(@NonNull View rootView) {
    // Left holding the last ID tried, which names the missing view if the block exits early.
    int id;
    missingId: {
      id = R.id.ViewDetails;
      TextView ViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (ViewDetails == null) {
        break missingId;
      }

      id = R.id.language;
      AppCompatSpinner language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      // Cannot return null, so id stays as the previous lookup's value. A root that is not a
      // LinearLayout throws ClassCastException here, after ViewDetails and language were found.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // rootView is passed as both the private root and mainLayout.
      return new ActivityChooseMultiLanguageBinding((LinearLayout) rootView, ViewDetails, language,
          mainLayout, myToolbar);
    }
    // Only reached via break; getResourceName turns the failing ID into a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
