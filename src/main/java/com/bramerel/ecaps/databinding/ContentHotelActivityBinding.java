/*
 * Binds the hotel activity layout, whose root is a LinearLayout that also fills
 * activityValueReceived. inflate builds the tree and passes it to bind, which finds main_recycler
 * and then search_text_view and throws a NullPointerException naming the first one absent.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ContentHotelActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityValueReceived;

  @NonNull
  public final RecyclerView mainRecycler;

  @NonNull
  public final TextView searchTextView;

  private ContentHotelActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityValueReceived, @NonNull RecyclerView mainRecycler,
      @NonNull TextView searchTextView) {
    this.rootView = rootView;
    this.activityValueReceived = activityValueReceived;
    this.mainRecycler = mainRecycler;
    this.searchTextView = searchTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHotelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHotelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the returned view is the layout root; with
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.content_hotel_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHotelActivityBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names the missing one.
    int id;
    missingId: {
      // activityValueReceived is the root itself, so it gets no lookup or null check; a root that
      // is not a LinearLayout throws ClassCastException here instead of the missing-view message.
      LinearLayout activityValueReceived = (LinearLayout) rootView;
      id = R.id.main_recycler;
      RecyclerView mainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mainRecycler == null) {
        break missingId;
      }

      id = R.id.search_text_view;
      TextView searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; rootView and activityValueReceived end up as the
      // same object.
      return new ContentHotelActivityBinding((LinearLayout) rootView, activityValueReceived,
          mainRecycler, searchTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
