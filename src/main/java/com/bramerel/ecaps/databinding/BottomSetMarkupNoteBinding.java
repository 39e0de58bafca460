/*
 * Binds R.layout.bottom_set_markup_note, a LinearLayout root holding an ImageView, a TextView and
 * a nested LinearLayout, all required. inflate creates the tree and calls bind, which resolves the
 * three IDs and either constructs the binding or throws NullPointerException naming the first
 * absent one.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class BottomSetMarkupNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeMarkUpDialog;

  @NonNull
  public final TextView markUpNote;

  /**
   * Bound as a LinearLayout, while the ID name relative is bound as a RelativeLayout in other
   * bindings. The type here follows only this layout, and a mismatch throws ClassCastException in
   * bind.
   */
  @NonNull
  public final LinearLayout relative;

  private BottomSetMarkupNoteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeMarkUpDialog, @NonNull TextView markUpNote,
      @NonNull LinearLayout relative) {
    this.rootView = rootView;
    this.closeMarkUpDialog = closeMarkUpDialog;
    this.markUpNote = markUpNote;
    this.relative = relative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSetMarkupNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSetMarkupNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a non-null parent only supplies layout params, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.bottom_set_markup_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSetMarkupNoteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.close_mark_up_dialog;
      ImageView closeMarkUpDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeMarkUpDialog == null) {
        break missingId;
      }

      id = R.id.markUpNote;
      TextView markUpNote = ViewBindings.findChildViewById(rootView, id);
      if (markUpNote == null) {
        break missingId;
      }

      id = R.id.relative;
      LinearLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root, matching the getRoot return type.
      return new BottomSetMarkupNoteBinding((LinearLayout) rootView, closeMarkUpDialog, markUpNote,
          relative);
    }
    // If close_mark_up_dialog is present but markUpNote is not, id stays R.id.markUpNote, so that
    // name is reported and relative is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
