/*
 * Binds the activity_perloan_log layout, a LinearLayout root holding a recycler and a toolbar, to
 * typed fields. inflate builds the views and hands the root to bind, which finds main_recycler and
 * then my_toolbar. It throws a NullPointerException naming the first ID it cannot find. The root
 * serves both as rootView and as the activityPerloanLog field.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityPerloanLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityPerloanLog;

  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final Toolbar myToolbar;

  private ActivityPerloanLogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPerloanLog, @NonNull RecyclerView mainRecycler,
      @NonNull Toolbar myToolbar) {
    this.rootView = rootView;
    this.activityPerloanLog = activityPerloanLog;
    this.mainRecycler = mainRecycler;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerloanLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerloanLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params. Attaching is kept false
    // here and done with addView only when asked, so a null parent needs attachToParent false.
    View root = inflater.inflate(R.layout.activity_perloan_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerloanLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // activityPerloanLog is the root, so the cast runs before any lookup. A non-LinearLayout
      // root fails here with ClassCastException rather than with the missing-ID error.
      final LinearLayout activityPerloanLog = (LinearLayout) rootView;

      id = R.id.main_recycler;
      RecyclerView mainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mainRecycler == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      return new ActivityPerloanLogBinding((LinearLayout) rootView, activityPerloanLog,
          mainRecycler, myToolbar);
    }
    // Reached only through a break, so id holds the first of main_recycler and my_toolbar that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
