/*
 * Shows the boarding points for a bus service the user picked earlier, then opens
 * BusDroppingPointActivity for the point the user taps. onCreate reads the bus model and booking
 * values from the launching intent and attaches the adapter to an empty list. If appManager
 * reports a network, it starts a background fetch from the web service. A reply that starts with
 * "100" carries JSON that is parsed into caret-separated entries, turned into models and shown.
 * The adapter and the toolbar search filter share busBoardingModelArrayList, which holds the rows
 * on screen, while sBoardingArrayList keeps the full loaded set that filtering starts from.
 */
package com.bramerel.ecaps.retailer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class BusBoardingPointActivity extends AppCompatActivity {

    private static String TAG = "BusBoardingPointActivity";

    private LinearLayout mainLayout;
    private ListView boardingPointListView;
    Context mContext;
    Activity activity;

    /**
     * The rows the adapter shows; addViewBoardingPoint appends to it and filter rebuilds it in
     * place, so the adapter always reads this same list object.
     */
    public ArrayList<BusBoardingModel> busBoardingModelArrayList;
    /**
     * Full copy of the loaded rows, created only after parsing succeeds; filter copies from it and
     * never changes it.
     */
    private ArrayList<BusBoardingModel> sBoardingArrayList;

    private LoadingDialog loadingDialog;
    private AppManager appManager;

    /**
     * The station ids, operator, service and journeyDate come from busAvailModel and feed the web
     * service call; the other values come from intent strings and are passed on unchanged when a
     * row is tapped.
     */
    String operatorId, serviceId, sourceStationID, destStationID, journeyDate, selectedNoOfSeats,
            seatLayoutUniqueId, sourceLocation, destLocation, bookTicketDetail;

    /**
     * getStringExtra replaces this default, with null if the sender did not supply the extra.
     */
    String isAcSeat = "";

    /**
     * Parcel received under "aBusAvailModel"; if it is absent, onCreate finishes the activity. It
     * is forwarded to the next screen under the same key.
     */
    AvailableBusesActivity.BusAvailModel busAvailModel;

    /**
     * Raw caret-separated entries decoded from the reply; they are replaced on each parse.
     */
    List<String> boardingPoints;

    public BusAvailabilityAdapter adapter;
    /**
     * The fare totals arrive as strings and are forwarded as they are, without any arithmetic
     * here.
     */
    String totalFareAmount = "";
    String totalMargin = "";
    String totalServiceFee = "";
    String totalAmount = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_view_boarding_point_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        final EditText searchBoarding = toolbar.findViewById(R.id.search_boarding);

        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = (LinearLayout) findViewById(R.id.activity_money_transfer);

        boardingPointListView = (ListView) findViewById(R.id.boarding_point_list);

        setSupportActionBar(toolbar);
        // Using the toolbar as the action bar makes its home arrow arrive in onOptionsItemSelected
        // as android.R.id.home.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());
        appManager.disableAutoFill(this);
        mContext = getApplicationContext();
        activity = BusBoardingPointActivity.this;

        // Any exception during setup finishes the activity, because the catch at the end of this
        // block calls finish().
        try {
            busAvailModel = getIntent().getParcelableExtra("aBusAvailModel");
            if(busAvailModel != null)
            {
                operatorId = busAvailModel.getOperatorId();
                serviceId = busAvailModel.getServiceKey();
                sourceStationID = busAvailModel.getSourceID();
                destStationID = busAvailModel.getDestinationID();
                journeyDate = busAvailModel.getJdate();

                sourceLocation = getIntent().getStringExtra("sourceLocation");
                destLocation = getIntent().getStringExtra("destLocation");
                bookTicketDetail = getIntent().getStringExtra("bookTicketDetail");

                selectedNoOfSeats = getIntent().getStringExtra("selectedNoOfSeats");
                seatLayoutUniqueId = getIntent().getStringExtra("seatLayoutUniqueId");
                isAcSeat = getIntent().getStringExtra("isAcSeat");
                totalFareAmount = getIntent().getStringExtra("totalSeatFareAmount");
                totalMargin = getIntent().getStringExtra("totalMargin");
                totalServiceFee = getIntent().getStringExtra("totalServiceFee");
            }
            else
            {
                Log.e(TAG, "Extras not found");
                // finish() only schedules the close, so return to skip the rest of onCreate.
                BusBoardingPointActivity.this.finish();
                return;
            }

            adapter = new BusAvailabilityAdapter(getApplicationContext());
            // The list must exist before setAdapter, since the ListView may call getCount, which
            // reads this field, as soon as it is attached.
            busBoardingModelArrayList = new ArrayList<BusBoardingModel>();
            boardingPointListView.setAdapter(adapter);

            if (appManager.isNetworkAvailable())
                BusBoardingList();
            else
                ShowSnackBar("No any internet connection found!");

            // Each edit to the search field filters the list again, and an empty field restores
            // every loaded row.
            searchBoarding.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String mText = searchBoarding.getText().toString().toLowerCase(Locale.getDefault());
                    filter(mText);
                }
            });
        } catch (Exception e) {
            BusBoardingPointActivity.this.finish();
            Log.d(TAG, e.getMessage());
            e.printStackTrace();

        }
    }

    /**
     * Runs the boarding-point request off the UI thread. doInBackground stores the reply in the
     * task's result field, and onPostExecute reads that field, not its own parameter, to choose
     * what to show.
     */
    private void BusBoardingList() {

        new AsyncTask<String, Integer, String>() {
            // Shared between the background and UI callbacks of this one task; it holds either the
            // service reply or an exception's text.
            String result;
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                loadingDialog.show();
            }

            @Override
            protected String doInBackground(String... arg01) {
                try {

                    WebServices webServices = new WebServices(mContext);
                    // The request sends the user key, TPin and courier value from appManager along
                    // with the route, date, operator and service.
                    result = webServices.AbhiBusBoardingPoints(appManager.getUserKey(), appManager.getTPin(), sourceStationID, destStationID, journeyDate,
                            operatorId, serviceId, appManager.getCourier());
                } catch (Exception ex) {
                    // An exception's text normally starts with its class name, for example
                    // "java.io.IOException: ...", so it matches none of the prefixes below and
                    // ends in the "Not Available Boarding Points" branch.
                    result = ex.toString();
                }

                // Returns null on purpose, so onPostExecute's parameter is always null and the
                // reply is read from result.
                return null;
            }

            @Override
            protected void onPostExecute(String image) {
                loadingDialog.dismiss();

                Log.e(TAG, "Result from GetBusList : " + result);

                // Error replies show the reply text, leaving the list's visibility as it was.
                if (result.startsWith("Error")) {
                    ShowSnackBar(result);
                    return;
                } else if (result.startsWith("COMMERROR")) {
                    ShowSnackBar(result);
                    return;
                } else if (result.equals("Invalid Input")) {
                    ShowSnackBar(result);
                    return;
                } else if (result.equals("Invalid TPin")) {
                    ShowSnackBar(result);
                    return;
                } else if (result.startsWith("100")) {
                    // A "100" prefix marks success; the JSON payload follows the code
                    boardingPointListView.setVisibility(View.VISIBLE);
                    // Drops the three-character code, so a reply of "100{...}" is parsed as
                    // "{...}".
                    JsonBusBoardingPoints(result.substring(3));
                    return;
                } else {
                    // Any reply not matched above hides the list, so no earlier rows stay visible.
                    boardingPointListView.setVisibility(View.GONE);
                    ShowSnackBar("Not Available Boarding Points");
                }
                // Only the fallback branch reaches this line, because every other branch returns
                // first.
                super.onPostExecute(image);
            }
        }.execute();
    }

    /**
     * Expects an object whose "status" is "success" and whose "boarding_info" value is itself a
     * JSON string holding another "boarding_info" array of strings. A missing key throws
     * JSONException, which is only printed, so the user then sees no message.
     */
    private void JsonBusBoardingPoints(String jsonString) {
        try {
            boardingPoints = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(jsonString);

            if (jsonObject.getString("status") != null && jsonObject.getString("status").equals("success")) {

                if( jsonObject.getString("boarding_info") != null  ) {

                    // The outer "boarding_info" value is text, so it is parsed again as its own
                    // object before the inner array is read.
                    JSONObject jsonBoarding = new JSONObject(jsonObject.getString("boarding_info"));

                    Gson gson = new Gson();
                    Type type = new TypeToken<List<String>>() {}.getType();
                    // Gson turns the inner array text into a List<String>. addViewBoardingPoint
                    // checks for a null or empty result before using it.
                    boardingPoints = gson.fromJson(jsonBoarding.getString("boarding_info"), type);

                    addViewBoardingPoint();
                }
                else
                {
                    ShowSnackBar("Not Available Boarding Points");
                }
            } else {
                ShowSnackBar("Not Available Boarding Points");
            }
        } catch (
                JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Turns each raw entry into a model and appends it to the shown list, then takes the full-list
     * copy that filtering uses. An entry with fewer than three parts throws an index exception,
     * which is caught below, so the later entries and the copy are skipped.
     */
    private void addViewBoardingPoint() {
        try {
            if (boardingPoints != null && boardingPoints.size() > 0) {
                boardingPointListView.setVisibility(View.VISIBLE);
                for (String obj : boardingPoints) {
                    // Each entry is "point^time^id[^near]"
                    String[] boardingDetails = obj.split("\\^");
                    // Logs how many parts each entry split into.
                    Log.d("boardingDetails", String.valueOf(boardingDetails.length));

                    BusBoardingModel busBoardingModel = new BusBoardingModel();
                    // The split pattern escapes "^" because it is a regex anchor. "Main
                    // Stand^07:30^12" gives three parts and leaves near null. split also drops
                    // trailing empty parts, so "Main Stand^07:30^12^" also gives three.
                    if (boardingDetails[0] != null)
                        busBoardingModel.setBoardingPoint(boardingDetails[0]);
                    if (boardingDetails[1] != null)
                        busBoardingModel.setBoardingTime(boardingDetails[1]);
                    if (boardingDetails[2] != null)
                        busBoardingModel.setBoardingId(boardingDetails[2]);
                    if(boardingDetails.length == 4)
                        if (boardingDetails[3] != null)
                            busBoardingModel.setBoardingNear(boardingDetails[3]);

                    busBoardingModelArrayList.add(busBoardingModel);
                }

                // The copy is made only after every entry has been added, so filter always starts
                // from the complete set.
                sBoardingArrayList = new ArrayList<BusBoardingModel>();
                sBoardingArrayList.addAll(busBoardingModelArrayList);

                // The adapter reads busBoardingModelArrayList directly, so this refresh is enough
                // to show the new rows.
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow hides the keyboard through appManager before closing this screen.
        if (id == android.R.id.home) {
            appManager.hideSoftKeyBoard(this);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Clears the shown list and refills it from the full copy: every row when the text is empty,
     * otherwise the rows whose point name contains the text, ignoring case. For example, "sta"
     * keeps "Main Stand".
     */
    public void filter(String charText) {

        try {

            charText = charText.toLowerCase(Locale.getDefault());
            // The list is cleared in place, not replaced, because the adapter keeps reading this
            // same list object.
            busBoardingModelArrayList.clear();
            if (charText.length() == 0) {

                busBoardingModelArrayList.addAll(sBoardingArrayList);
            } else {
                for (BusBoardingModel wp : sBoardingArrayList) {
                    if (wp.getBoardingPoint().toLowerCase(Locale.getDefault()).contains(charText)) {
                        busBoardingModelArrayList.add(wp);
                    }
                }
            }

            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a long snackbar anchored to the main layout, with its text in the colorAccent color,
     * using the text view that Material gives the id snackbar_text.
     */
    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View view = snackbar.getView();
        TextView txtv = (TextView) view.findViewById(R.id.snackbar_text);
        txtv.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    private void hideSoftKeyBoard() {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Binds rows from the activity's busBoardingModelArrayList, so changes from loading and
     * filtering appear after notifyDataSetChanged without handing data to the adapter.
     */
    public class BusAvailabilityAdapter extends BaseAdapter {
        Context context;
        LayoutInflater inflater;
        TextView boardingPoint, boardingTime, boardingNear;

        BusAvailabilityAdapter(Context context) {
            this.context = context;
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public int getCount() {
            return busBoardingModelArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return busBoardingModelArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; clicks find their model through the view tag, not through
            // this id.
            return 0;
        }

        @Override
        public View getView(int position, View view_, ViewGroup parent) {

            try {
                View viewItem = view_;

                // A recycled row view is reused, and a new one is inflated only when none is
                // given.
                if (viewItem == null)
                    viewItem = inflater.inflate(R.layout.bus_boarding_item_list_layout, null);

                BusBoardingModel boardingModel = busBoardingModelArrayList.get(position);
                // The tag carries this row's model to the click listener, so a recycled view
                // always forwards the model it currently shows.
                viewItem.setTag(boardingModel);

                boardingPoint = (TextView) viewItem.findViewById(R.id.boarding_point);
                boardingNear = (TextView) viewItem.findViewById(R.id.boarding_near);
                boardingTime = (TextView) viewItem.findViewById(R.id.boarding_time);

                boardingPoint.setText(boardingModel.getBoardingPoint());
                boardingNear.setText(boardingModel.getBoardingNear());
                boardingTime.setText(boardingModel.getBoardingTime());

                viewItem.setOnClickListener(
                        view -> {
                            BusBoardingModel model = new BusBoardingModel();
                            // The new model is discarded at once; the tag supplies the row's real
                            // model.
                            model = (BusBoardingModel) view.getTag();

                            Intent intent = new Intent(BusBoardingPointActivity.this, BusDroppingPointActivity.class);

                            intent.putExtra("bookTicketDetail", bookTicketDetail);
                            intent.putExtra("selectedNoOfSeats", selectedNoOfSeats);
                            intent.putExtra("seatLayoutUniqueId", seatLayoutUniqueId);
                            intent.putExtra("isAcSeat", isAcSeat);
                            intent.putExtra("aBusAvailModel", busAvailModel);
                            intent.putExtra("sourceLocation", sourceLocation);
                            intent.putExtra("destLocation", destLocation);
                            // The tapped point's id and name are added to the values passed
                            // through, and the name goes under the key "intentOperatorName".
                            intent.putExtra("boardingPointID", model.getBoardingId());
                            intent.putExtra("intentOperatorName", model.getBoardingPoint());
                            intent.putExtra("totalSeatFareAmount", totalFareAmount);
                            intent.putExtra("totalMargin", totalMargin);
                            intent.putExtra("totalServiceFee", totalServiceFee);
                            startActivity(intent);
                        });
                return viewItem;
            } catch (Exception ex) {
                // If binding fails, the method returns null instead of a view.
                return null;
            }
        }
    }

    /**
     * Holds the parts of one caret-separated entry. boardingNear stays null when the entry has
     * only three parts.
     */
    private class BusBoardingModel {

        String boardingId;
        String boardingPoint;
        String boardingTime;
        String boardingNear;

        public String getBoardingId() {
            return boardingId;
        }

        public void setBoardingId(String boardingId) {
            this.boardingId = boardingId;
        }

        public String getBoardingPoint() {
            return boardingPoint;
        }

        public void setBoardingPoint(String boardingPoint) {
            this.boardingPoint = boardingPoint;
        }

        public String getBoardingTime() {
            return boardingTime;
        }

        public void setBoardingTime(String boardingTime) {
            this.boardingTime = boardingTime;
        }

        public String getBoardingNear() {
            return boardingNear;
        }

        public void setBoardingNear(String boardingNear) {
            this.boardingNear = boardingNear;
        }
    }
}
