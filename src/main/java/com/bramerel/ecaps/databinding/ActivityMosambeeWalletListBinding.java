/*
 * Gives typed access to the activity_mosambee_wallet_list layout under a LinearLayout root. The
 * views are a ListView, the hideMe and searchButton LinearLayouts, a separate mainLayout, a
 * ConstraintLayout, two TextViews and the toolbar. bind searches the root for eight ids and builds
 * the binding only when all are present. The inflate overloads inflate the layout and hand the
 * root to bind.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityMosambeeWalletListBinding implements ViewBinding {
  /**
   * The layout's root as returned by getRoot. Unlike some sibling layouts, no public field aliases
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hideMe;

  @NonNull
  public final ListView logListView;

  /**
   * Found by the mainLayout id under the root, rather than taken from the root itself as in
   * activity_mosambee.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Toolbar myToolbar;

  /**
   * Typed as ConstraintLayout, so the view under no_log must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout noLog;

  @NonNull
  public final LinearLayout searchButton;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView textMsg;

  private ActivityMosambeeWalletListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hideMe, @NonNull ListView logListView, @NonNull LinearLayout mainLayout,
      @NonNull Toolbar myToolbar, @NonNull ConstraintLayout noLog,
      @NonNull LinearLayout searchButton, @NonNull TextView startDate, @NonNull TextView textMsg) {
    this.rootView = rootView;
    this.hideMe = hideMe;
    this.logListView = logListView;
    this.mainLayout = mainLayout;
    this.myToolbar = myToolbar;
    this.noLog = noLog;
    this.searchButton = searchButton;
    this.startDate = startDate;
    this.textMsg = textMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMosambeeWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater applies none of the root's layout_ attributes and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMosambeeWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself afterwards. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_mosambee_wallet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMosambeeWalletListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one's id is reported.
    int id;
    missingId: {
      // The first lookup. The root is not cast until the return, so a non-LinearLayout root is
      // only noticed after all eight children are found.
      id = R.id.hideMe;
      LinearLayout hideMe = ViewBindings.findChildViewById(rootView, id);
      if (hideMe == null) {
        break missingId;
      }

      id = R.id.logListView;
      ListView logListView = ViewBindings.findChildViewById(rootView, id);
      if (logListView == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.no_log;
      ConstraintLayout noLog = ViewBindings.findChildViewById(rootView, id);
      if (noLog == null) {
        break missingId;
      }

      id = R.id.searchButton;
      LinearLayout searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.text_msg;
      TextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      // The cast happens here, after every lookup has succeeded. A root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityMosambeeWalletListBinding((LinearLayout) rootView, hideMe, logListView,
          mainLayout, myToolbar, noLog, searchButton, startDate, textMsg);
    }
    // id still names the failed lookup. A missing no_log, for instance, gives
    // com.bramerel.ecaps:id/no_log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
