/*
 * Frameless dialog that asks for a transaction number and hands it to the host activity. On
 * submit, the number is accepted only if a network is available, the field is not empty and it has
 * at least five characters; each failed check shows a short toast and keeps the dialog open. On
 * success the dialog is dismissed first and the number is then passed to the CheckStatusListener
 * that onAttach takes from the host context, so the host must implement that interface.
 */
package com.bramerel.ecaps.retailer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.R;

public class CheckRefundStatus extends DialogFragment {

    Context mContext;
    CheckStatusListener checkStatusListener;
    String TAG = this.getClass().getSimpleName();
    Activity activity;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Any exception while building the view is logged, and the superclass's view is
            // returned instead.
            View root = inflater.inflate(R.layout.pipe_refund_dialog, container, false);


            Button cancel=root.findViewById(R.id.cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });


            Button button_add=root.findViewById(R.id.button_submit);
            TextView transNumber =root.findViewById(R.id.transNumber);


            // Uses the context saved in onAttach, which runs before onCreateView.
            final AppManager appManager=new AppManager(mContext);

            button_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!appManager.isNetworkAvailable()){
                        Toast.makeText(mContext,getString(R.string.No_any_internet_connection_found),Toast.LENGTH_SHORT).show();
                        return;
                    }else if(transNumber.getText().toString().equals("")){
                        Toast.makeText(mContext,getString(R.string.enter_transaction_number),Toast.LENGTH_SHORT).show();
                        return;
                    }else if(transNumber.getText().length()<5){
                        Toast.makeText(mContext,R.string.Invalid_Transaction_Number,Toast.LENGTH_SHORT).show();
                        return;
                    }else{
                        dismiss();
                        checkStatusListener.OnCheckStatusListener(transNumber.getText().toString());
                    }
                }
            });


            ImageView dialogClose=root.findViewById(R.id.dialog_close);
            dialogClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the cancel button, closing also hides the keyboard; activity is set
                    // only when the attached context is an Activity.
                    appManager.hideSoftKeyBoard(activity);
                    dismiss();
                }
            });

            return root;
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), " AddBeneficiary Dialog Box : " + e.toString());
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext=context;
        // The cast throws ClassCastException if the host does not implement CheckStatusListener,
        // so attaching to such a host fails here.
        checkStatusListener= (CheckStatusListener) context;

        if(context instanceof Activity){
            activity= (Activity) context;
        }
    }

    /**
     * Callback that receives the transaction number once validation has passed.
     */
    public interface CheckStatusListener {
        void OnCheckStatusListener(String trasanctionNumber);
    }

}
