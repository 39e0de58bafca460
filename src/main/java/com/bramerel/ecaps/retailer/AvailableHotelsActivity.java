/*
 * Shows a paged list of hotels from a search whose JSON result arrives as the "AvailableHotels"
 * intent extra, with the search's dates, rooms and guests shown in the app bar. inItViews reads
 * the extras, parses the JSON into HotelItemModel objects through GetJSONFromHotelsAvailability
 * and hands them to HotelAdapter; if the extra is absent the activity finishes. Scrolling to the
 * end calls loadMoreData, which shows the footer loader, waits on mHandler and then GetMoreHotel
 * repeats the search on a background task, asking for ten more hotels. A successful response goes
 * through the same parser, which replaces hotelItemModelList and updates hotelCount, the field
 * that decides whether further loads happen. Tapping a card or the search menu item opens another
 * screen carrying this screen's extras.
 */
package com.bramerel.ecaps.retailer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.apiutilities.HotelItemModel;
import com.bramerel.ecaps.app.FooterLoaderAdapter;
import com.bramerel.ecaps.app.RecyclerViewScrollListener;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AvailableHotelsActivity extends AppCompatActivity {

    TextView check_in_date, check_out_date, no_of_rooms, no_of_guests;
    Activity activity;
    LoadingDialog loadingDialog;
    Toolbar myToolbar;
    Sql sql;
    LinearLayout mainLayout, activity_value_received, checkdatelayout;
    private HotelAdapter mAdapter;
    private RecyclerView mRecyclerView;
    Context mContext;
    AppManager appManager;
    /**
     * Hotels currently shown; GetJSONFromHotelsAvailability replaces this reference on each parse,
     * so the adapter has to be given the new list through setItems each time.
     */
    private List<HotelItemModel> hotelItemModelList = new ArrayList<HotelItemModel>();

    /**
     * Search parameters copied from the intent extras; GetMoreHotel sends them again unchanged
     * with every further request.
     */
    String cityName, checkInDate, checkOutDate, noOfRooms, noOfAdults, noOfChildren, noOfGuests;

    String TAG = this.getClass().getSimpleName();

    /**
     * Count from the last parsed response's HotelsCount object, kept as a string. Load-more stops
     * once it is "0"; it starts non-zero so paging is allowed until the first parse sets it.
     */
    String hotelCount = "5";
    /**
     * Runs the delayed load-more request; onDestroy clears its queue.
     */
    private Handler mHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotel_activity_main);

        inItViews();
        mAdapter.setItems(hotelItemModelList);

        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addOnScrollListener(new RecyclerViewScrollListener() {
            @Override
            public void onLoadMore() {
                // Loads more only while the last response reported a non-zero count; for example a
                // hotelscount of "0" ends paging.
                if (hotelCount != null) {
                    if (Integer.valueOf(hotelCount) != 0) {
                        loadMoreData();
                    }
                }
            }

            @Override
            public void onScrollDown(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollUp(RecyclerView recyclerView, int dx, int dy) {

            }
        });

    }

    /**
     * Shows the footer loader, then after a fixed 10000 ms delay requests the current list size
     * plus ten hotels; with 20 hotels loaded the request asks for 30.
     */
    private void loadMoreData() {
        // Posting to the RecyclerView runs the adapter change after the current scroll callback,
        // since RecyclerView does not accept data changes during one.
        mRecyclerView.post(() -> {
            mAdapter.showLoading(true);
            mAdapter.notifyDataSetChanged();

            mHandler.postDelayed(() -> {
                GetMoreHotel(hotelItemModelList.size() + 10);
            }, 10000);
        });


    }

    /**
     * Binds views, sets up the toolbar and adapter, then either loads the first results from the
     * intent or finishes. The adapter is created before GetJSONFromHotelsAvailability runs because
     * that method calls mAdapter.
     */
    private void inItViews() {


        myToolbar = findViewById(R.id.my_toolbar);
        AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);


        check_in_date = appBarLayout.findViewById(R.id.check_in_date);
        check_out_date = appBarLayout.findViewById(R.id.check_out_date);
        no_of_rooms = appBarLayout.findViewById(R.id.no_of_rooms);
        no_of_guests = appBarLayout.findViewById(R.id.no_of_guests);


        loadingDialog = new LoadingDialog(AvailableHotelsActivity.this, R.style.ThemeDialogCustom);
        activity_value_received = findViewById(R.id.activity_value_received);
        checkdatelayout = findViewById(R.id.check_time_layout);

        sql = new Sql(getApplicationContext());
        mContext = getApplicationContext();
        appManager = new AppManager(getApplicationContext());
        setSupportActionBar(myToolbar);
        mRecyclerView = findViewById(R.id.main_recycler);

        // requireNonNull fails at once if setSupportActionBar did not install an action bar; the
        // two calls after it rely on it.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        mContext = getApplicationContext();
        activity = this;

        mHandler = new Handler();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HotelAdapter(this);
        // Stable ids come from getYourItemId, which returns the position.
        mAdapter.setHasStableIds(true);

        String getAvailableHotels = getIntent().getStringExtra("AvailableHotels");

        // Without the JSON extra there is nothing to show, so the activity closes. The other
        // search extras are read only in this branch, and GetMoreHotel depends on them.
        if (getAvailableHotels != null) {

            GetJSONFromHotelsAvailability(getAvailableHotels);
            cityName = getIntent().getStringExtra("cityName");
            checkInDate = getIntent().getStringExtra("checkInDate");
            checkOutDate = getIntent().getStringExtra("checkOutDate");
            noOfRooms = getIntent().getStringExtra("noOfRooms");
            noOfAdults = getIntent().getStringExtra("noOfAdults");
            noOfChildren = getIntent().getStringExtra("noOfChildren");
            noOfGuests = getIntent().getStringExtra("noOfGuests");


            check_in_date.setText(checkInDate);
            check_out_date.setText(checkOutDate);
            no_of_rooms.setText(noOfRooms);
            no_of_guests.setText(noOfGuests);
            myToolbar.setTitle(cityName);

        } else {
            finish();
        }

    }


    /**
     * Supplies hotel rows to FooterLoaderAdapter, which is given the items through setItems and a
     * loading state through showLoading; this subclass only creates and binds the item rows.
     */
    public class HotelAdapter extends FooterLoaderAdapter<HotelItemModel> {
        HotelAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder getYourItemViewHolder(ViewGroup parent) {
            return new DemoViewHolder(mInflater.inflate(R.layout.hotel_item_list, parent, false));
        }


        @Override
        public void bindYourViewHolder(RecyclerView.ViewHolder holder, int position) {
            //Only for Items and not for footer view

            if (holder instanceof DemoViewHolder) {
                DemoViewHolder hotelVH = (DemoViewHolder) holder;

                // Reads straight from the activity's hotelItemModelList, so position has to match
                // that list; the size check only covers the empty case.
                if (hotelItemModelList.size() > 0) {
                    HotelItemModel hotelModel = hotelItemModelList.get(position);

                    String hotelIdTit = hotelModel.getHotelID() + hotelModel.getHotelName();
                    Log.d("availHotels", String.valueOf(hotelIdTit));
                    // The model is stored as the card's tag so the click listener reads the hotel
                    // from the clicked view rather than from a captured position.
                    hotelVH.mHotelCardView.setTag(hotelModel);

                    hotelVH.mHotelName.setText(hotelModel.getHotelName());
                    hotelVH.mHotelAddress.setText(hotelModel.getHotelAddress());
                    // Shows the currency code with the retailer's marked-up price; the inflated
                    // price below it is struck through as the comparison price.
                    hotelVH.mHotelRentPrice.setText(String.format("%s  %s", hotelModel.getCurrency_code(), hotelModel.getRetailerMarkedUpPayismPrice()));
                    hotelVH.MarkedUpInflatedPrice.setText(String.format("%s  %s", hotelModel.
                            getCurrency_code(), hotelModel.getRetailerMarkedUpInflatedPrice()));
                    // OR-ing the flag keeps the view's other paint flags; it is set on every bind,
                    // so a recycled row keeps the strike-through too.
                    hotelVH.MarkedUpInflatedPrice.setPaintFlags(hotelVH.MarkedUpInflatedPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


                    hotelVH.mHotelCardView.setOnClickListener(view -> {
                        HotelItemModel TAG_VIEW = (HotelItemModel) view.getTag();
                        Intent intent = new Intent(AvailableHotelsActivity.this, RetailerHotelDetailsActivity.class);
                        // Passing the model as an extra relies on HotelItemModel being
                        // Serializable or Parcelable; startHotelActivity also copies this screen's
                        // extras onto the intent.
                        intent.putExtra("hotelDetails", TAG_VIEW);
                        startHotelActivity(intent);
                    });

                    // Loads the hotel image into the poster view and hides the row's progress bar
                    // whether loading succeeds or fails. Returning false from both callbacks lets
                    // Glide still apply its normal result to the target.
                    appManager.loadImage(hotelModel.getImageLink())
                            .listener(new RequestListener<String, GlideDrawable>() {
                                @Override
                                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                    hotelVH.mProgress.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                    hotelVH.mProgress.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(hotelVH.mPosterImg);

                }
            }
        }

        /**
         * Ids are positions, so with stable ids enabled an id follows a position, not a particular
         * hotel.
         */
        @Override
        public long getYourItemId(int position) {
            return position;
        }

        /**
         * Caches the row's views once per inflated layout so binding does not look them up again.
         */
        public class DemoViewHolder extends RecyclerView.ViewHolder {

            private TextView mHotelRentPrice, MarkedUpInflatedPrice;
            private CardView mHotelCardView;
            private TextView mHotelAddress, mHotelName;
            private ImageView mPosterImg;
            private ProgressBar mProgress;
            public TextView policies_list;
            TextView checkInDate, checkOutDate;

            DemoViewHolder(View itemView) {
                super(itemView);

                mHotelRentPrice = itemView.findViewById(R.id.hotel_rent_price);
                MarkedUpInflatedPrice = itemView.findViewById(R.id.actualPrice);
                mHotelCardView = itemView.findViewById(R.id.hotel_card_view);
                mHotelAddress = itemView.findViewById(R.id.hotel_address);
                mHotelName = itemView.findViewById(R.id.hotel_name);
                mPosterImg = itemView.findViewById(R.id.movie_poster);
                mProgress = itemView.findViewById(R.id.movie_progress);
                policies_list = itemView.findViewById(R.id.policies_list);
                checkInDate = itemView.findViewById(R.id.check_in_date);
                checkOutDate = itemView.findViewById(R.id.check_out_date);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            appManager.hideSoftKeyBoard(AvailableHotelsActivity.this);
            finish();
            return true;
        }

        if (id == R.id.nav_search_for_hotel) {
            Intent intent = new Intent(AvailableHotelsActivity.this, SearchAvailableHotelsActivity.class);
            startHotelActivity(intent);
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending delayed load so GetMoreHotel is not started after the activity is
        // gone; a task that has already started is not cancelled here.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_for_hotel, menu);
        return true;
    }

    /**
     * Parses a hotel availability response. Each element of hotelAvailabilitydetails becomes one
     * HotelItemModel, filled in four separate try blocks, so a missing key drops only the rest of
     * that block and the hotel is still added. An empty string shows a snackbar instead. If the
     * top-level array or HotelsCount is missing, the outer catch logs it and neither hotelCount
     * nor the list changes, because both are assigned only after the loop.
     */
    private void GetJSONFromHotelsAvailability(String JSON) {
        try {
            int i;
            if (JSON.equals("")) {
                ShowSnackBar("HotelsAvailability");
            } else {
                List<HotelItemModel> parsedList = new ArrayList<>();
                JSONObject obj = new JSONObject(JSON);
                JSONArray HdArray = obj.getJSONArray("hotelAvailabilitydetails");

                for (i = 0; i < HdArray.length(); i++) {
                    HotelItemModel hotelItemModel = new HotelItemModel();
                    JSONObject Object = HdArray.getJSONObject(i);

                    try {
                        hotelItemModel.setHotelName(Object.getString("HotelName"));
                        hotelItemModel.setHotelAddress(Object.getString("HotelAddress"));
                        hotelItemModel.setImageLink(Object.getString("ImageLink"));
                        hotelItemModel.setRate_per_night(Object.getString("rate_per_night"));
                        hotelItemModel.setCurrency_code(Object.getString("currency_code"));
                        hotelItemModel.setHotelKey(Object.getString("HotelKey"));
                        hotelItemModel.setHotelID(Object.getString("HotelID"));
                        hotelItemModel.setCancellationPolicy(Object.getString("CancellationPolicy"));
                        hotelItemModel.setMealPlan(Object.getString("mealPlan"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("json_exce_1", e.getMessage());

                    }


                    try {
                        // RestrictionList is one string with entries joined by _SEP_. Each entry
                        // is cleaned in two passes: for example "translation missing:
                        // en.Restriction.NAMES.x" becomes "Restriction.NAMES.x" after the first
                        // pass and "x" after the second.
                        String[] restrictionList = Object.getString("RestrictionList").split("_SEP_");

                        // Keep only the text after the missing-translation prefix
                        for (int i1 = 0; i1 < restrictionList.length; i1++) {
                            if (restrictionList[i1].contains("translation missing: en.")) {
                                String[] part = restrictionList[i1].split("translation missing: en.");
                                // When the prefix starts the entry, split gives an empty first
                                // part, so part[1] is the text after it. An entry that is only the
                                // prefix splits into fewer than two parts and is kept as it is.
                                if (part.length > 1) {
                                    restrictionList[i1] = part[1];
                                }
                            } else {
                                restrictionList[i1] = restrictionList[i1];
                            }


                        }

                        for (int i1 = 0; i1 < restrictionList.length; i1++) {
                            if (restrictionList[i1].contains("Restriction.NAMES.")) {
                                String[] part = restrictionList[i1].split("Restriction.NAMES.");
                                if (part.length > 1) {
                                    restrictionList[i1] = part[1];
                                }
                            } else {
                                restrictionList[i1] = restrictionList[i1];
                            }
                        }


                        hotelItemModel.setRestrictionList(restrictionList);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("json_exce_2", e.getMessage());
                    }
                    try {
                        // Policies are read from each object's policy field. The priceInfo fields
                        // share this block, so a missing HotelPolicies key also leaves the prices
                        // unset.
                        JSONArray policiesArray = Object.getJSONArray("HotelPolicies");
                        String[] hotelPolicies = new String[policiesArray.length()];
                        for (int j = 0; j < policiesArray.length(); j++) {
                            JSONObject policiesObject = policiesArray.getJSONObject(j);
                            hotelPolicies[j] = policiesObject.getString("policy");
                        }
                        hotelItemModel.setPolicies(hotelPolicies);
                        JSONObject priceInfoObject = Object.getJSONObject("priceInfo");
                        hotelItemModel.setMarkUpAmount(priceInfoObject.getString("markUpAmount"));
                        hotelItemModel.setMarkupType(priceInfoObject.getString("markupType"));
                        hotelItemModel.setPayismPrice(priceInfoObject.getString("payismPrice"));
                        hotelItemModel.setPriceReceivedFromOyo(priceInfoObject.getString("priceReceivedFromOyo"));
                        hotelItemModel.setRetailerMarkedUpInflatedPrice(priceInfoObject.getString("retailerMarkedUpInflatedPrice"));
                        hotelItemModel.setRetailerMarkedUpPayismPrice(priceInfoObject.getString("retailerMarkedUpPayismPrice"));
                        hotelItemModel.setUserKey(priceInfoObject.getString("userKey"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("json_exce_3", e.getMessage());

                    }

                    try {
                        // Amenities, images and notes share one block, so a failure in an earlier
                        // array leaves the later ones unset.
                        JSONArray amenitiesArray = Object.getJSONArray("HotelAmenities");
                        String[] hotelAmenities = new String[amenitiesArray.length()];
                        for (int j = 0; j < amenitiesArray.length(); j++) {
                            JSONObject amenitiesObject = amenitiesArray.getJSONObject(j);
                            hotelAmenities[j] = amenitiesObject.getString("amenityName");
                        }

                        hotelItemModel.setAmenities(hotelAmenities);

                        JSONArray hotelImagesArray = Object.getJSONArray("HotelImages");
                        String[] hotelImages = new String[hotelImagesArray.length()];
                        for (int j = 0; j < hotelImagesArray.length(); j++) {
                            JSONObject hotelimagesObject = hotelImagesArray.getJSONObject(j);
                            hotelImages[j] = hotelimagesObject.getString("ImageLink");
                        }
                        hotelItemModel.setImagesList(hotelImages);
                        JSONArray notesArray = Object.getJSONArray("notes");
                        String[] notes = new String[notesArray.length()];
                        for (int j = 0; j < notesArray.length(); j++) {

                            // Notes are plain array values rather than objects, so toString is
                            // used instead of reading a key.
                            notes[j] = notesArray.get(j).toString();
                        }
                        hotelItemModel.setNotes(notes);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.d("json_exce_4", e.getMessage());


                    }

                    parsedList.add(hotelItemModel);


                }
                // The count arrives as a string and drives the check in onLoadMore.
                JSONObject countObject = obj.getJSONObject("HotelsCount");
                hotelCount = countObject.getString("hotelscount");
                // Replaces the list rather than appending to it, so a later response has to
                // include the hotels already shown; GetMoreHotel asks for the current size plus
                // ten.
                hotelItemModelList = parsedList;
                mAdapter.setItems(hotelItemModelList);
                // Hides the footer loader and redraws every row from the new list.
                mAdapter.showLoading(false);
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, " Error while GetJSONFromHotelsAvailability " + e.toString());

        }
    }


    /**
     * Repeats the original search on a background AsyncTask, with HotelCount as the number of
     * hotels to fetch. It uses the stored search parameters plus the user key and TPin from
     * AppManager.
     */
    private void GetMoreHotel(final int HotelCount) {

        try {
            new AsyncTask<String, Integer, String>() {
                String result = "";

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                }

                @Override
                protected String doInBackground(String... strings) {
                    try {
                        WebServices webServices = new WebServices(getApplicationContext());
                        // The response goes into the task's result field, not its return value,
                        // and onPostExecute reads the field. An exception is stored as its text
                        // and then checked like any response.
                        result = webServices.searchHotel(cityName, checkInDate, checkOutDate, noOfRooms, noOfAdults, noOfChildren,
                                HotelCount, appManager.getUserKey(), appManager.getTPin());
                    } catch (Exception e) {
                        result = e.toString();
                    }
                    return null;

                }

                @Override
                protected void onPostExecute(String s) {
                    // The dialog and the footer loader are cleared before the result is checked,
                    // so they go away on every outcome.
                    loadingDialog.dismiss();
                    mAdapter.showLoading(false);
                    mAdapter.notifyDataSetChanged();


                    Log.e(TAG, "Result from HotelsAvailability : " + result);
                    if (result.equals("Error")) {
                        ShowSnackBar(getString(R.string.Unable_to_GetHotels));
                    } else if (result.equals("Invalid TPin")) {
                        ShowSnackBar(getString(R.string.Invalid_TPin));
                    } else if (result.equals("Invalid Input")) {
                        ShowSnackBar(getString(R.string.Invalid_Input));
                    } else if (result.startsWith("COMERROR")) {
                        ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                    } else if (result.startsWith("100")) {
                        GetJSONFromHotelsAvailability(result.substring(3));
                    } else {
                        ShowSnackBar("Not Available Hotel ");
                        super.onPostExecute(s);
                    }
                }


            }.execute();

        } catch (Exception e) {
            Log.e(TAG, "error from HotelsAvailability : " + e.toString());
        }


    }


    /**
     * Shows a long snackbar anchored to activity_value_received, with its text recoloured to
     * colorPrimary. For an empty response it is also called with a literal message.
     */
    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(activity_value_received, Message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }


    /**
     * Copies every extra from this screen's intent, including the search JSON and parameters, into
     * the new intent before starting it, so the next screen gets the same search context.
     */
    private void startHotelActivity(Intent intent) {

        intent.putExtras(this.getIntent());
        startActivity(intent);

    }


}
