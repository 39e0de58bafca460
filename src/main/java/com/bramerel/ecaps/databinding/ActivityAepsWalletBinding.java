/*
 * Binds the activity_aeps_wallet layout's toolbar, two balance TextViews and two LinearLayout rows
 * to final fields. An instance is built either by inflate, which creates the tree and then calls
 * bind, or by bind on an existing tree. bind finds the five children by ID in a fixed order and
 * throws on the first missing one, so a returned instance has no null fields.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityAepsWalletBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityAepsWalletSendMoney;

    @NonNull
    public final TextView aepsWalletBalance;

    @NonNull
    public final TextView aepsWalletBalanceInWords;

    @NonNull
    public final Toolbar myToolbar;

    @NonNull
    public final LinearLayout sendToBank;

    @NonNull
    public final LinearLayout sendToTradingBalance;

    /**
     * Only bind calls this; the root arrives twice, as rootView and as
     * activityAepsWalletSendMoney, so both fields point to the same LinearLayout.
     */
    private ActivityAepsWalletBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityAepsWalletSendMoney, @NonNull TextView aepsWalletBalance,
            @NonNull TextView aepsWalletBalanceInWords, @NonNull Toolbar myToolbar,
            @NonNull LinearLayout sendToBank, @NonNull LinearLayout sendToTradingBalance) {
        this.rootView = rootView;
        this.activityAepsWalletSendMoney = activityAepsWalletSendMoney;
        this.aepsWalletBalance = aepsWalletBalance;
        this.aepsWalletBalanceInWords = aepsWalletBalanceInWords;
        this.myToolbar = myToolbar;
        this.sendToBank = sendToBank;
        this.sendToTradingBalance = sendToTradingBalance;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAepsWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAepsWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for LayoutParams, and attaching is done below, so the returned
        // root is the inflated view rather than parent; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_aeps_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAepsWalletBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException before any ID is checked.
            LinearLayout activityAepsWalletSendMoney = (LinearLayout) rootView;

            id = R.id.aepsWalletBalance;
            TextView aepsWalletBalance = ViewBindings.findChildViewById(rootView, id);
            if (aepsWalletBalance == null) {
                break missingId;
            }

            id = R.id.aepsWalletBalanceInWords;
            TextView aepsWalletBalanceInWords = ViewBindings.findChildViewById(rootView, id);
            if (aepsWalletBalanceInWords == null) {
                break missingId;
            }

            id = R.id.my_toolbar;
            Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            // send_to_bank and send_to_trading_balance are typed as LinearLayout, so those IDs
            // must sit on LinearLayouts (or subclasses) in the layout, not on other view types.
            id = R.id.send_to_bank;
            LinearLayout sendToBank = ViewBindings.findChildViewById(rootView, id);
            if (sendToBank == null) {
                break missingId;
            }

            id = R.id.send_to_trading_balance;
            LinearLayout sendToTradingBalance = ViewBindings.findChildViewById(rootView, id);
            if (sendToTradingBalance == null) {
                break missingId;
            }

            return new ActivityAepsWalletBinding((LinearLayout) rootView,
                    activityAepsWalletSendMoney, aepsWalletBalance, aepsWalletBalanceInWords,
                    myToolbar, sendToBank, sendToTradingBalance);
        }
        // id names the first lookup that failed; for example, if only send_to_trading_balance is
        // absent, the four earlier checks pass and the message ends with
        // id/send_to_trading_balance.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
