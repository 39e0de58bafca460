/*
 * Holds typed references to the views of the activity_bus_filter_by_dialog layout, so callers get
 * each view without looking it up again. Callers get an instance in one of two ways: either
 * inflate overload inflates the layout and passes its root to bind, or they call bind on a view
 * tree that is already inflated. bind finds all twenty-two required child views by id in a fixed
 * order. It builds the binding only when every one is found, so every public field is non-null
 * once an instance exists. The root view must be a LinearLayout, because bind casts it to that
 * type.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.NonScrollListView;

public final class ActivityBusFilterByDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boardingPointLayout;

  @NonNull
  public final NonScrollListView busBoardingListView;

  @NonNull
  public final NonScrollListView busDroppingListView;

  @NonNull
  public final LinearLayout busOperatorsLayout;

  @NonNull
  public final NonScrollListView busOperatorsListView;

  @NonNull
  public final ImageView closeFilterMenu;

  @NonNull
  public final LinearLayout droppingPointLayout;

  @NonNull
  public final LinearLayout filterByLayout;

  @NonNull
  public final ImageView menuBoardingBack;

  @NonNull
  public final TextView menuBoardingPoints;

  @NonNull
  public final TextView menuBusOperators;

  @NonNull
  public final ImageView menuBusOperatorsBack;

  @NonNull
  public final TextView menuButtonReset;

  @NonNull
  public final ImageView menuDroppingBack;

  @NonNull
  public final TextView menuDroppingPoints;

  @NonNull
  public final LinearLayout relative;

  @NonNull
  public final TextView resetBoardingPoints;

  @NonNull
  public final TextView resetBusOperators;

  @NonNull
  public final TextView resetDroppingPoints;

  @NonNull
  public final EditText searchBoarding;

  @NonNull
  public final EditText searchBusOperators;

  @NonNull
  public final EditText searchDropping;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found; the constructor just stores the references.
   */
  private ActivityBusFilterByDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boardingPointLayout, @NonNull NonScrollListView busBoardingListView,
      @NonNull NonScrollListView busDroppingListView, @NonNull LinearLayout busOperatorsLayout,
      @NonNull NonScrollListView busOperatorsListView, @NonNull ImageView closeFilterMenu,
      @NonNull LinearLayout droppingPointLayout, @NonNull LinearLayout filterByLayout,
      @NonNull ImageView menuBoardingBack, @NonNull TextView menuBoardingPoints,
      @NonNull TextView menuBusOperators, @NonNull ImageView menuBusOperatorsBack,
      @NonNull TextView menuButtonReset, @NonNull ImageView menuDroppingBack,
      @NonNull TextView menuDroppingPoints, @NonNull LinearLayout relative,
      @NonNull TextView resetBoardingPoints, @NonNull TextView resetBusOperators,
      @NonNull TextView resetDroppingPoints, @NonNull EditText searchBoarding,
      @NonNull EditText searchBusOperators, @NonNull EditText searchDropping) {
    this.rootView = rootView;
    this.boardingPointLayout = boardingPointLayout;
    this.busBoardingListView = busBoardingListView;
    this.busDroppingListView = busDroppingListView;
    this.busOperatorsLayout = busOperatorsLayout;
    this.busOperatorsListView = busOperatorsListView;
    this.closeFilterMenu = closeFilterMenu;
    this.droppingPointLayout = droppingPointLayout;
    this.filterByLayout = filterByLayout;
    this.menuBoardingBack = menuBoardingBack;
    this.menuBoardingPoints = menuBoardingPoints;
    this.menuBusOperators = menuBusOperators;
    this.menuBusOperatorsBack = menuBusOperatorsBack;
    this.menuButtonReset = menuButtonReset;
    this.menuDroppingBack = menuDroppingBack;
    this.menuDroppingPoints = menuDroppingPoints;
    this.relative = relative;
    this.resetBoardingPoints = resetBoardingPoints;
    this.resetBusOperators = resetBusOperators;
    this.resetDroppingPoints = resetDroppingPoints;
    this.searchBoarding = searchBoarding;
    this.searchBusOperators = searchBusOperators;
    this.searchDropping = searchDropping;
  }

  /**
   * Implements ViewBinding's getRoot, narrowed to LinearLayout because bind has already cast the
   * root to that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container; use the three-argument form when a parent exists.
   */
  @NonNull
  public static ActivityBusFilterByDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusFilterByDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout parameters, but it leaves the
    // add to the explicit step below, which runs only when asked.
    View root = inflater.inflate(R.layout.activity_bus_filter_by_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the whole tree right away, so a layout that lacks any required id fails here
    // instead of later, when the view is first used.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id, in the same order as the fields, and returns a
   * binding only if all are found. ViewBindings.findChildViewById searches the root's descendants,
   * not the root itself.
   */
  @NonNull
  public static ActivityBusFilterByDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // id always holds the id of the most recent lookup, so after a break it names the view that
    // came back null. For example, if bus_boarding_list_view is absent, the block exits at its
    // check with id still set to R.id.bus_boarding_list_view, and the twenty views after it are
    // never looked up.
    missingId: {
      id = R.id.boarding_point_layout;
      LinearLayout boardingPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardingPointLayout == null) {
        break missingId;
      }

      id = R.id.bus_boarding_list_view;
      NonScrollListView busBoardingListView = ViewBindings.findChildViewById(rootView, id);
      if (busBoardingListView == null) {
        break missingId;
      }

      id = R.id.bus_dropping_list_view;
      NonScrollListView busDroppingListView = ViewBindings.findChildViewById(rootView, id);
      if (busDroppingListView == null) {
        break missingId;
      }

      id = R.id.bus_operators_layout;
      LinearLayout busOperatorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (busOperatorsLayout == null) {
        break missingId;
      }

      id = R.id.bus_operators_list_view;
      NonScrollListView busOperatorsListView = ViewBindings.findChildViewById(rootView, id);
      if (busOperatorsListView == null) {
        break missingId;
      }

      id = R.id.close_filter_menu;
      ImageView closeFilterMenu = ViewBindings.findChildViewById(rootView, id);
      if (closeFilterMenu == null) {
        break missingId;
      }

      id = R.id.dropping_point_layout;
      LinearLayout droppingPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (droppingPointLayout == null) {
        break missingId;
      }

      id = R.id.filter_by_layout;
      LinearLayout filterByLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterByLayout == null) {
        break missingId;
      }

      id = R.id.menu_boarding_back;
      ImageView menuBoardingBack = ViewBindings.findChildViewById(rootView, id);
      if (menuBoardingBack == null) {
        break missingId;
      }

      id = R.id.menu_boarding_points;
      TextView menuBoardingPoints = ViewBindings.findChildViewById(rootView, id);
      if (menuBoardingPoints == null) {
        break missingId;
      }

      id = R.id.menu_bus_operators;
      TextView menuBusOperators = ViewBindings.findChildViewById(rootView, id);
      if (menuBusOperators == null) {
        break missingId;
      }

      id = R.id.menu_bus_operators_back;
      ImageView menuBusOperatorsBack = ViewBindings.findChildViewById(rootView, id);
      if (menuBusOperatorsBack == null) {
        break missingId;
      }

      id = R.id.menu_button_reset;
      TextView menuButtonReset = ViewBindings.findChildViewById(rootView, id);
      if (menuButtonReset == null) {
        break missingId;
      }

      id = R.id.menu_dropping_back;
      ImageView menuDroppingBack = ViewBindings.findChildViewById(rootView, id);
      if (menuDroppingBack == null) {
        break missingId;
      }

      id = R.id.menu_dropping_points;
      TextView menuDroppingPoints = ViewBindings.findChildViewById(rootView, id);
      if (menuDroppingPoints == null) {
        break missingId;
      }

      id = R.id.relative;
      LinearLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.reset_boarding_points;
      TextView resetBoardingPoints = ViewBindings.findChildViewById(rootView, id);
      if (resetBoardingPoints == null) {
        break missingId;
      }

      id = R.id.reset_bus_operators;
      TextView resetBusOperators = ViewBindings.findChildViewById(rootView, id);
      if (resetBusOperators == null) {
        break missingId;
      }

      id = R.id.reset_dropping_points;
      TextView resetDroppingPoints = ViewBindings.findChildViewById(rootView, id);
      if (resetDroppingPoints == null) {
        break missingId;
      }

      id = R.id.search_boarding;
      EditText searchBoarding = ViewBindings.findChildViewById(rootView, id);
      if (searchBoarding == null) {
        break missingId;
      }

      id = R.id.search_bus_operators;
      EditText searchBusOperators = ViewBindings.findChildViewById(rootView, id);
      if (searchBusOperators == null) {
        break missingId;
      }

      id = R.id.search_dropping;
      EditText searchDropping = ViewBindings.findChildViewById(rootView, id);
      if (searchDropping == null) {
        break missingId;
      }

      // Reached only after all twenty-two checks pass. The cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new ActivityBusFilterByDialogBinding((LinearLayout) rootView, boardingPointLayout,
          busBoardingListView, busDroppingListView, busOperatorsLayout, busOperatorsListView,
          closeFilterMenu, droppingPointLayout, filterByLayout, menuBoardingBack,
          menuBoardingPoints, menuBusOperators, menuBusOperatorsBack, menuButtonReset,
          menuDroppingBack, menuDroppingPoints, relative, resetBoardingPoints, resetBusOperators,
          resetDroppingPoints, searchBoarding, searchBusOperators, searchDropping);
    }
    // getResourceName turns the numeric id into its package:type/entry form, ending in a name such
    // as id/bus_boarding_list_view, so the message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: either every field is filled, or this exception ends
    // the call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
