/*
 * Wraps the content_flight_activity layout, whose root is a LinearLayout, so that both the root
 * and its RecyclerView are typed fields. inflate builds the tree and bind casts the root, then
 * finds the RecyclerView by id, throwing a NullPointerException naming that id when it is absent.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ContentFlightActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root in bind rather than by lookup.
   */
  @NonNull
  public final LinearLayout contentFlight;

  @NonNull
  public final RecyclerView mainRecycler;

  private ContentFlightActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentFlight, @NonNull RecyclerView mainRecycler) {
    this.rootView = rootView;
    this.contentFlight = contentFlight;
    this.mainRecycler = mainRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFlightActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFlightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachToRoot stays false so bind gets the layout root, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.content_flight_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFlightActivityBinding bind(@NonNull View rootView) {
    // Runs before the lookup, so a root of another type throws ClassCastException before
    // main_recycler is checked.
    LinearLayout contentFlight = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.main_recycler;
      RecyclerView mainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mainRecycler == null) {
        break missingId;
      }

      return new ContentFlightActivityBinding((LinearLayout) rootView, contentFlight, mainRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
