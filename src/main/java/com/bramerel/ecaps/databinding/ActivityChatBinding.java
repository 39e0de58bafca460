/*
 * Binds the activity_chat layout, a root LinearLayout containing a toolbar and a WebView, to typed
 * final fields. The inflate overloads create the tree and hand it to bind. bind checks the two
 * children by ID in a fixed order and builds the object only if both are found, so no instance
 * ever has a null field. The root appears both as rootView, which getRoot returns, and as
 * activityChat.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityChat;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final WebView webView;

  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityChat,
      @NonNull Toolbar myToolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityChat = activityChat;
    this.myToolbar = myToolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only if requested, so bind always
    // receives this layout's LinearLayout; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root itself becomes activityChat; a root of another type fails this cast before any
      // child lookup.
      LinearLayout activityChat = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView and activityChat here are the same object.
      return new ActivityChatBinding((LinearLayout) rootView, activityChat, myToolbar, webView);
    }
    // id is the last ID tried: my_toolbar if the toolbar was absent, otherwise webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
