/*
 * Inflates fragment_transfer_by_number without attaching it to the container and adds no
 * listeners, arguments or state of its own.
 */
package com.bramerel.ecaps.distributor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bramerel.ecaps.R;

public class TransferByNumberFragment extends Fragment {


    public TransferByNumberFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_transfer_by_number, container, false);
    }
}
