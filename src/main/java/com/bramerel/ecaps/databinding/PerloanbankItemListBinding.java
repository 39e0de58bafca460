/*
 * Binds a loan-offer card: a CardView root holding a RelativeLayout, an ImageView, a Button and
 * five TextViews. Callers inflate it with either overload or bind an existing view; both end in
 * bind, which looks up eight children in order and fails on the first one missing. The
 * hotelCardView field is the root itself, so getRoot and hotelCardView return the same view.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class PerloanbankItemListBinding implements ViewBinding {
  /**
   * A CardView, unlike the LinearLayout roots of similar bindings; getRoot returns this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView RequiredTenureMonths;

  @NonNull
  public final TextView bestRate;

  @NonNull
  public final Button buttonApply;

  /**
   * The same object as rootView; bind assigns it from the root cast.
   */
  @NonNull
  public final CardView hotelCardView;

  @NonNull
  public final ImageView moviePoster;

  @NonNull
  public final TextView movieYear;

  @NonNull
  public final TextView proceesingFee;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textBankName;

  /**
   * Private; bind is the only caller and passes the views in this exact order.
   */
  private PerloanbankItemListBinding(@NonNull CardView rootView,
      @NonNull TextView RequiredTenureMonths, @NonNull TextView bestRate,
      @NonNull Button buttonApply, @NonNull CardView hotelCardView, @NonNull ImageView moviePoster,
      @NonNull TextView movieYear, @NonNull TextView proceesingFee,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textBankName) {
    this.rootView = rootView;
    this.RequiredTenureMonths = RequiredTenureMonths;
    this.bestRate = bestRate;
    this.buttonApply = buttonApply;
    this.hotelCardView = hotelCardView;
    this.moviePoster = moviePoster;
    this.movieYear = movieYear;
    this.proceesingFee = proceesingFee;
    this.relativeLayout = relativeLayout;
    this.textBankName = textBankName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PerloanbankItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the card's own layout_ attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerloanbankItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout params; when attachToParent is true, parent must
    // be non-null for the addView call below.
    View root = inflater.inflate(R.layout.perloanbank_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerloanbankItemListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so a break leaves id on the missing view. For
    // example, if movie_year is absent, the RequiredTenureMonths, best_Rate, button_apply and
    // movie_poster lookups pass, and the message names movie_year.
    missingId: {
      id = R.id.RequiredTenureMonths;
      TextView RequiredTenureMonths = ViewBindings.findChildViewById(rootView, id);
      if (RequiredTenureMonths == null) {
        break missingId;
      }

      id = R.id.best_Rate;
      TextView bestRate = ViewBindings.findChildViewById(rootView, id);
      if (bestRate == null) {
        break missingId;
      }

      id = R.id.button_apply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView. This cast runs after three
      // lookups have already succeeded.
      CardView hotelCardView = (CardView) rootView;

      id = R.id.movie_poster;
      ImageView moviePoster = ViewBindings.findChildViewById(rootView, id);
      if (moviePoster == null) {
        break missingId;
      }

      id = R.id.movie_year;
      TextView movieYear = ViewBindings.findChildViewById(rootView, id);
      if (movieYear == null) {
        break missingId;
      }

      id = R.id.proceesing_fee;
      TextView proceesingFee = ViewBindings.findChildViewById(rootView, id);
      if (proceesingFee == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textBankName;
      TextView textBankName = ViewBindings.findChildViewById(rootView, id);
      if (textBankName == null) {
        break missingId;
      }

      // Casts the root again; it is the same object as hotelCardView.
      return new PerloanbankItemListBinding((CardView) rootView, RequiredTenureMonths, bestRate,
          buttonApply, hotelCardView, moviePoster, movieYear, proceesingFee, relativeLayout,
          textBankName);
    }
    // Reached only through a break, so id holds a real ID; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
