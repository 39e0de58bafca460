/*
 * Binds the fragment_aeps_confirm_dialog layout to typed fields: a LinearLayout root holding nine
 * TextViews, a confirm Button and a close ImageView. inflate builds the tree and hands the root to
 * bind. bind finds all eleven children by id in a fixed order and returns a binding only when
 * every one exists. Otherwise it throws NullPointerException naming the first missing id. No child
 * field is the root itself, so rootView is reachable only through getRoot.
 */
package com.bramerel.ecaps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramerel.ecaps.R;

@SuppressWarnings("javadoc")
public final class FragmentAepsConfirmDialogBinding implements ViewBinding {
    /**
     * The only field not looked up by id; bind takes it by casting the view it was given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bank;

    @NonNull
    public final TextView bankRef;

    @NonNull
    public final Button confirm;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final TextView msg;

    @NonNull
    public final TextView service;

    @NonNull
    public final TextView stanNo;

    @NonNull
    public final TextView txnAmount;

    @NonNull
    public final TextView txnID;

    @NonNull
    public final TextView txnNo;

    @NonNull
    public final TextView uidNo;

    /**
     * Private; bind is the only caller and passes views it has already checked for null, in the
     * same order as the fields.
     */
    private FragmentAepsConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView bank,
            @NonNull TextView bankRef, @NonNull Button confirm, @NonNull ImageView dialogClose,
            @NonNull TextView msg, @NonNull TextView service, @NonNull TextView stanNo,
            @NonNull TextView txnAmount, @NonNull TextView txnID, @NonNull TextView txnNo,
            @NonNull TextView uidNo) {
        this.rootView = rootView;
        this.bank = bank;
        this.bankRef = bankRef;
        this.confirm = confirm;
        this.dialogClose = dialogClose;
        this.msg = msg;
        this.service = service;
        this.stanNo = stanNo;
        this.txnAmount = txnAmount;
        this.txnID = txnID;
        this.txnNo = txnNo;
        this.uidNo = uidNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAepsConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the returned binding's root is detached and has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAepsConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's root, not parent; when
        // attachToParent is true, the root is added to parent afterwards, at the end of its
        // children.
        View root = inflater.inflate(R.layout.fragment_aeps_confirm_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAepsConfirmDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before searching, so a break out of this labeled block leaves
        // id pointing at the missing view; later lookups are skipped.
        missingId: {
            id = R.id.bank;
            TextView bank = ViewBindings.findChildViewById(rootView, id);
            if (bank == null) {
                break missingId;
            }

            id = R.id.bankRef;
            TextView bankRef = ViewBindings.findChildViewById(rootView, id);
            if (bankRef == null) {
                break missingId;
            }

            id = R.id.confirm;
            Button confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.dialog_close;
            ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
            if (dialogClose == null) {
                break missingId;
            }

            id = R.id.msg;
            TextView msg = ViewBindings.findChildViewById(rootView, id);
            if (msg == null) {
                break missingId;
            }

            id = R.id.service;
            TextView service = ViewBindings.findChildViewById(rootView, id);
            if (service == null) {
                break missingId;
            }

            id = R.id.stanNo;
            TextView stanNo = ViewBindings.findChildViewById(rootView, id);
            if (stanNo == null) {
                break missingId;
            }

            id = R.id.txnAmount;
            TextView txnAmount = ViewBindings.findChildViewById(rootView, id);
            if (txnAmount == null) {
                break missingId;
            }

            id = R.id.txnID;
            TextView txnID = ViewBindings.findChildViewById(rootView, id);
            if (txnID == null) {
                break missingId;
            }

            id = R.id.txnNo;
            TextView txnNo = ViewBindings.findChildViewById(rootView, id);
            if (txnNo == null) {
                break missingId;
            }

            id = R.id.uidNo;
            TextView uidNo = ViewBindings.findChildViewById(rootView, id);
            if (uidNo == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new FragmentAepsConfirmDialogBinding((LinearLayout) rootView, bank, bankRef,
                    confirm, dialogClose, msg, service, stanNo, txnAmount, txnID, txnNo, uidNo);
        }
        // getResourceName gives the full package:type/entry name, so a missing stanNo yields a
        // message ending in :id/stanNo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
