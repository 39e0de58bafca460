/*
 * Binds the activity_aeps_wallet_ledger layout, whose children include two date TextViews, a
 * ListView, a toolbar and two LinearLayouts, to typed fields. inflate creates the tree from the
 * layout and passes it to bind; bind can also be given a tree inflated elsewhere. bind checks six
 * child IDs in a fixed order and throws on the first one that is missing, so every field of a
 * returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

public final class ActivityAepsWalletLedgerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityAepsWallet;

    @NonNull
    public final TextView endDate;

    /**
     * bind only finds this ListView and sets no adapter on it, so it shows no rows until the
     * caller supplies one.
     */
    @NonNull
    public final ListView logListView;

    @NonNull
    public final Toolbar myToolbar;

    @NonNull
    public final LinearLayout noLog;

    @NonNull
    public final LinearLayout searchButton;

    @NonNull
    public final TextView startDate;

    /**
     * Private and reached only from bind, which passes the root as both rootView and
     * activityAepsWallet.
     */
    private ActivityAepsWalletLedgerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityAepsWallet, @NonNull TextView endDate,
            @NonNull ListView logListView, @NonNull Toolbar myToolbar, @NonNull LinearLayout noLog,
            @NonNull LinearLayout searchButton, @NonNull TextView startDate) {
        this.rootView = rootView;
        this.activityAepsWallet = activityAepsWallet;
        this.endDate = endDate;
        this.logListView = logListView;
        this.myToolbar = myToolbar;
        this.noLog = noLog;
        this.searchButton = searchButton;
        this.startDate = startDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAepsWalletLedgerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAepsWalletLedgerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned View is the layout's own root; when
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_aeps_wallet_ledger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAepsWalletLedgerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a LinearLayout fails
            // before any ID is checked.
            LinearLayout activityAepsWallet = (LinearLayout) rootView;

            id = R.id.endDate;
            TextView endDate = ViewBindings.findChildViewById(rootView, id);
            if (endDate == null) {
                break missingId;
            }

            // Lookups run in the order endDate, logListView, my_toolbar, noLog, searchButton,
            // startDate; startDate is checked last, so a layout lacking both date views reports
            // endDate as the missing one.
            id = R.id.logListView;
            ListView logListView = ViewBindings.findChildViewById(rootView, id);
            if (logListView == null) {
                break missingId;
            }

            id = R.id.my_toolbar;
            Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.noLog;
            LinearLayout noLog = ViewBindings.findChildViewById(rootView, id);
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

            return new ActivityAepsWalletLedgerBinding((LinearLayout) rootView, activityAepsWallet,
                    endDate, logListView, myToolbar, noLog, searchButton, startDate);
        }
        // Reached only through a break, with id holding the failed lookup's ID; the message
        // carries its resource name, for example ending in id/noLog when noLog is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
