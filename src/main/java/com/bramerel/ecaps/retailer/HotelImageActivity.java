/*
 * Shows a hotel's name and a horizontal strip of its photos that snaps to one photo per swipe. The
 * name and the "images" string array come from the launching intent, and the array is wrapped as a
 * list for HotelsImageListAdapter.
 */
package com.bramerel.ecaps.retailer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.bramerel.ecaps.apiutilities.HotelsImageListAdapter;
import com.bramerel.ecaps.databinding.ActivityhotelImageBinding;

import java.util.Arrays;

/**
 * A hotel's photos, swiped one at a time, opened from the photo of RetailerHotelDetailsActivity
 * with the hotel's name and its photo links.
 */
public class HotelImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityhotelImageBinding binding = ActivityhotelImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.myToolbar.setNavigationOnClickListener(view -> finish());

        binding.hotelName.setText(getIntent().getStringExtra("hotelName"));
        // A horizontal layout combined with the PagerSnapHelper below makes each fling settle on a
        // single photo, as a pager does.
        binding.mainRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(binding.mainRecycler);
        binding.mainRecycler.setAdapter(new HotelsImageListAdapter(this, Arrays.asList(getIntent().getStringArrayExtra("images"))));
    }
}
