/*
 * Binds the re-initiate transaction content layout, whose only required child is a WebView.
 * inflate builds the layout and calls bind, which either returns a binding holding the root and
 * that WebView or throws if the WebView is absent.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class PwReInitiateTransContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView PWGetReInitTransWebView;

  private PwReInitiateTransContentBinding(@NonNull LinearLayout rootView,
      @NonNull WebView PWGetReInitTransWebView) {
    this.rootView = rootView;
    this.PWGetReInitTransWebView = PWGetReInitTransWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwReInitiateTransContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwReInitiateTransContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root rather than parent.
    View root = inflater.inflate(R.layout.pw_re_initiate_trans_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwReInitiateTransContentBinding bind(@NonNull View rootView) {
    // With one required view, there is no labeled block; the absence check throws at once.
    int id = R.id.PWGetReInitTransWebView;
    WebView PWGetReInitTransWebView = ViewBindings.findChildViewById(rootView, id);
    if (PWGetReInitTransWebView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout; any other root class throws
    // ClassCastException.
    return new PwReInitiateTransContentBinding((LinearLayout) rootView, PWGetReInitTransWebView);
  }
}
