/*
 * Shows a scrolling list of flight hold tickets built from ten generated sample records, and hides
 * or shows a filter button as the list scrolls. ticketHoldModelList is the list the row adapter
 * reads at bind time, while sTicketHoldModelList keeps the full set that filter() rebuilds the
 * shown list from by matching PNR text. A bottom-sheet search dialog with a search-type spinner
 * and three date fields sends its clicks to the fragment's onClick, and each date field opens a
 * picker that starts from, and writes back to, its own day, month and year fields.
 * bottomSearchDialogLayout builds that dialog and must run before any of its clicks arrive,
 * because onClick uses the dialog, spinner and date views it assigns.
 */
package com.bramerel.ecaps.retailer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.app.FooterLoaderAdapter;
import com.bramerel.ecaps.app.RecyclerViewScrollListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Hosts the ticket list and the search dialog, and is the click listener for every control in that
 * dialog.
 */
public class FlightHoldTicketFragment extends Fragment implements View.OnClickListener {
    private String TAG = getClass().getSimpleName();
    private RecyclerView mRecyclerView;
    FloatingActionButton fabFilter;
    /**
     * bindYourViewHolder reads rows straight from this list, and filter() clears and refills this
     * same instance rather than replacing it, so the adapter keeps seeing the current rows.
     */
    public ArrayList<TicketHoldModel> ticketHoldModelList;
    /**
     * Unfiltered copy, filled once after the samples are built; filter() reads from it and never
     * changes it.
     */
    public ArrayList<TicketHoldModel> sTicketHoldModelList;
    public FlightHoldAdapter adapter;
    private AppManager appManager;
    Context mContext;
    Activity activity;
    BottomSheetDialog bottomSearchDialog;
    AppCompatSpinner searchTypeSpinner;
    View bottomDialogInflate;
    /**
     * Picker state for the three date fields. bottomSearchDialogLayout sets all nine to today and
     * each pick then overwrites its group. Months are zero-based, as in Calendar.MONTH.
     */
    int startDay, startMonth, startYear, endDay, endMonth, endYear, travelDay, travelMonth, travelYear;
    EditText fromDateView, toDateView, travelDateView;
    EditText dialogRefNoEdit;
    /**
     * Each holds "0" until its date is picked, then the dd/MM/yyyy text from makeDate.
     */
    private String startDateString = "0", endDateString = "0", travelDateString = "0";
    /**
     * The order sets the spinner positions, and onClick treats position 0, "PNR", as a special
     * case.
     */
    String[] searchTypes = {"PNR", "Reference Number", "Request Date", "Travel Date"};

    public static FlightHoldTicketFragment newInstance(String mobile) {
        FlightHoldTicketFragment fragment = new FlightHoldTicketFragment();

        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.flight_hold_ticket_fragment, container, false);
        // InIt must run first because SetHoldTicketAdapter and the scroll listener below both use
        // mRecyclerView.
        InIt(view);
        SetHoldTicketAdapter();

        // Both scroll directions pass their deltas to AddFloatVisibility, which decides from the
        // sign of deltaY alone.
        mRecyclerView.addOnScrollListener(new RecyclerViewScrollListener() {
            @Override
            public void onScrollUp(RecyclerView view, int deltaX, int deltaY) {
                AddFloatVisibility(deltaX, deltaY);
            }

            @Override
            public void onScrollDown(RecyclerView view, int deltaX, int deltaY) {
                AddFloatVisibility(deltaX, deltaY);
            }

            @Override
            public void onLoadMore() {

            }
        });
        return view;
    }

    /**
     * Builds both lists and attaches the adapter. It needs mRecyclerView and mContext, so it runs
     * after InIt and after onAttach.
     */
    private void SetHoldTicketAdapter() {

        ticketHoldModelList = new ArrayList<>();
        sTicketHoldModelList = new ArrayList<>();

        // Sample hold tickets
        String[] passengersName = new String[]{"Alex", "Sam Taylor", "Jordan"};
        for (int i = 0; i < 10; i++) {
            Calendar cal = Calendar.getInstance();
            // Calendar is lenient by default, so setting day 0 when i is 0 rolls back to the last
            // day of the previous month rather than failing.
            cal.set(Calendar.DATE, i);

            Calendar cal1 = Calendar.getInstance();
            cal1.set(Calendar.DATE, i + 1);

            // Arguments are request date, names, PNR, reference number, route, journey date and
            // status. For i from 0 to 9 this gives PNRs TRTHV1 to TRTHV10 and reference numbers
            // 29496008 to 29496098 in steps of ten. Every record shares the same fixed-size list
            // returned by Arrays.asList.
            TicketHoldModel ticketHoldModel = new TicketHoldModel(cal.getTime().toString(), Arrays.asList(passengersName), String.valueOf("TRTHV" + (i + 1)), String.valueOf((i * 10) + 29496008), "BLR-HYD", cal1.getTime().toString(), "Ticketed");
            ticketHoldModelList.add(ticketHoldModel);
        }
        // Copied only after the loop, so the backup holds all ten records.
        sTicketHoldModelList.addAll(ticketHoldModelList);
 
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new FlightHoldAdapter(mContext);
        // Stable ids come from getYourItemId, which returns the position, so an id follows a row's
        // slot rather than its record.
        adapter.setHasStableIds(true);
        adapter.setItems(ticketHoldModelList);
        mRecyclerView.setAdapter(adapter);
    }

    /* Hide the filter button while scrolling down, show it while scrolling up */
    private void AddFloatVisibility(int deltaX, int deltaY) {
        // A positive deltaY hides the button and a negative one shows it. The visibility checks
        // skip calls when the button is already in the wanted state, and a deltaY of zero changes
        // nothing.
        if (deltaY > 0 && fabFilter.getVisibility() == View.VISIBLE) {
            fabFilter.hide();
        } else if (deltaY < 0 && fabFilter.getVisibility() != View.VISIBLE) {
            fabFilter.show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for InIt, the adapter and the layout manager. onAttach runs before onCreateView,
        // so it is set by the time they use it.
        mContext = context;
        if (context instanceof Activity) {
            // activity stays null unless the context is an Activity. bottomSearchDialogLayout
            // builds the sheet and spinner adapter from it.
            activity = (Activity) context;
        }

    }

    private void InIt(View rootView) {

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.main_recycler);
        fabFilter = (FloatingActionButton) rootView.findViewById(R.id.fab_filter);
        // The adapter uses this instance to build the coloured "Route: " and "PNR: " labels.
        appManager = new AppManager(mContext);
    }


    // Filters the list by PNR
    public void filter(String charText) {
        try {
            // The query and each PNR are lowercased in the default locale, so matching ignores
            // case. A null query throws before clear(), the catch only prints the error, and the
            // list is left as it was. For example, "trthv1" keeps both TRTHV1 and TRTHV10.
            charText = charText.toLowerCase(Locale.getDefault());
            ticketHoldModelList.clear();
            if (charText.length() == 0) {
                // An empty query restores every record from the backup.
                ticketHoldModelList.addAll(sTicketHoldModelList);
            } else {
                for (TicketHoldModel wp : sTicketHoldModelList) {
                    if ((wp.getPnr()).toLowerCase(Locale.getDefault()).contains(charText)) {
                        ticketHoldModelList.add(wp);
                    }
                }
            }
            // The whole list was rebuilt, so a full refresh is used rather than per-item
            // notifications.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Close and cancel share a case; each only dismisses the sheet, and only if it is
            // showing.
            case R.id.dialog_close_hold_dialog:
            case R.id.dialog_cancel_bt:
                if (bottomSearchDialog.isShowing()) {
                    bottomSearchDialog.dismiss();
                }
                break;
            case R.id.dialog_search_bt:
                // With the spinner on position 0 ("PNR"), the three date fields are cleared before
                // the sheet is dismissed. The saved date strings and picker fields are left
                // unchanged.
                if (searchTypeSpinner.getSelectedItemPosition() == 0) {
                    fromDateView.setText("");
                    toDateView.setText("");
                    travelDateView.setText("");
                }
                if (bottomSearchDialog.isShowing()) {
                    bottomSearchDialog.dismiss();
                }
                break;
            // Each date field opens its own picker, which writes its result back into that field.
            case R.id.dialog_from_date_view:
                setFromDate();
                break;
            case R.id.dialog_to_date_view:
                setEndDate();
                break;
            case R.id.dialog_travel_date_view:
                setTravelDate();
                break;

        }
    }

    private void setEndDate() {
        try {
            // The picker opens on the last chosen end date. The fields hold today until the first
            // pick.
            DatePickerFragmentDialog fragmentDialog = DatePickerFragmentDialog.newInstance((view, year, monthOfYear, dayOfMonth) -> {
                endDateString = makeDate(dayOfMonth, monthOfYear, year);
                endYear = year;
                endMonth = monthOfYear;
                endDay = dayOfMonth;
                toDateView.setText(endDateString);

            }, endYear, endMonth, endDay
            );
            // The latest selectable date is today. autoDismiss closes the picker once a date is
            // chosen, and all three pickers use the same fragment tag.
            fragmentDialog.setMaxDate(Calendar.getInstance());
            fragmentDialog.autoDismiss(true);
            fragmentDialog.show(getChildFragmentManager(), "tag");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setFromDate() {
        try {
            // This opens on the last chosen start date. The fields hold today until the first pick.
            DatePickerFragmentDialog fragmentDialog = DatePickerFragmentDialog.newInstance((view, year, monthOfYear, dayOfMonth) -> {
                startDateString = makeDate(dayOfMonth, monthOfYear, year);
                startYear = year;
                startMonth = monthOfYear;
                startDay = dayOfMonth;
                fromDateView.setText(startDateString);

            }, startYear, startMonth, startDay
            );
            fragmentDialog.setMaxDate(Calendar.getInstance());
            fragmentDialog.autoDismiss(true);
            fragmentDialog.show(getChildFragmentManager(), "tag");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Works like setFromDate and setEndDate, but reads and writes the travel fields. It is also
     * capped at today.
     */
    private void setTravelDate() {
        try {
            DatePickerFragmentDialog fragmentDialog = DatePickerFragmentDialog.newInstance((view, year, monthOfYear, dayOfMonth) -> {
                travelDateString = makeDate(dayOfMonth, monthOfYear, year);
                travelYear = year;
                travelMonth = monthOfYear;
                travelDay = dayOfMonth;
                travelDateView.setText(travelDateString);

            }, travelYear, travelMonth, travelDay
            );
            fragmentDialog.setMaxDate(Calendar.getInstance());
            fragmentDialog.autoDismiss(true);
            fragmentDialog.show(getChildFragmentManager(), "tag");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The month is increased by one because pickers and Calendar count months from zero. For
     * example, day 5 and month 0 give "05/01/" followed by the year. %02d pads only values below
     * 10, so a four-digit year is unchanged.
     */
    private String makeDate(int day, int month, int year) {
        return String.format("%02d", day) + "/"
                + String.format("%02d", (month + 1)) + "/"
                + String.format("%02d", year);
    }


    /**
     * Inflates the sheet with no parent and builds it on activity, so it needs the fragment
     * attached to an Activity. Each call resets all nine picker fields to today and rebinds every
     * listener to this fragment. Any exception is caught and printed, which can leave later fields
     * unset.
     */
    private void bottomSearchDialogLayout() {
        try {
            bottomDialogInflate = getLayoutInflater().inflate(R.layout.flight_bottom_hold_ticket_dialog, null);
            bottomSearchDialog = new BottomSheetDialog(activity);
            bottomSearchDialog.setContentView(bottomDialogInflate);
            Calendar today = Calendar.getInstance();
            // Chained assignment, so every picker opens on today's date until its first pick.
            startYear = endYear = travelYear = today.get(Calendar.YEAR);
            startMonth = endMonth = travelMonth = today.get(Calendar.MONTH);
            startDay = endDay = travelDay = today.get(Calendar.DAY_OF_MONTH);
            searchTypeSpinner = bottomDialogInflate.findViewById(R.id.search_type_spinner);
            fromDateView = bottomDialogInflate.findViewById(R.id.dialog_from_date_view);
            toDateView = bottomDialogInflate.findViewById(R.id.dialog_to_date_view);
            travelDateView = bottomDialogInflate.findViewById(R.id.dialog_travel_date_view);
            dialogRefNoEdit = bottomDialogInflate.findViewById(R.id.dialog_ref_number_view);
            ImageView closeBt = bottomDialogInflate.findViewById(R.id.dialog_close_hold_dialog);
            ImageView cancelBt = bottomDialogInflate.findViewById(R.id.dialog_cancel_bt);
            ImageView searchBt = bottomDialogInflate.findViewById(R.id.dialog_search_bt);
            fromDateView.setOnClickListener(this);
            toDateView.setOnClickListener(this);
            travelDateView.setOnClickListener(this);
            closeBt.setOnClickListener(this);
            cancelBt.setOnClickListener(this);
            searchBt.setOnClickListener(this);
            // Both overrides simply return what the base ArrayAdapter gives, so the spinner
            // behaves like a plain ArrayAdapter.
            ArrayAdapter<String> searchTypeAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item) {

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    return v;
                }

                @Override
                public int getCount() {
                    int count = super.getCount();
                    return count;
                }
            };

            searchTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            searchTypeSpinner.setAdapter(searchTypeAdapter);
            // Items are added after the adapter is attached. Their positions follow the
            // searchTypes order that onClick relies on.
            searchTypeAdapter.addAll(searchTypes);
            searchTypeAdapter.notifyDataSetChanged();

            // Both callbacks are empty. The selection is read only in onClick, through
            // getSelectedItemPosition.
            searchTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            e.printStackTrace();
        }

    }

    /**
     * An inner class rather than a static one, so binding reads the fragment's ticketHoldModelList
     * and appManager directly. mInflater and the id and holder hooks come from
     * FooterLoaderAdapter.
     */
    public class FlightHoldAdapter extends FooterLoaderAdapter<TicketHoldModel> implements View.OnClickListener {

        FlightHoldAdapter(Context mContext) {
            super(mContext);
        }


        @Override
        public RecyclerView.ViewHolder getYourItemViewHolder(ViewGroup parent) {
            return new DemoViewHolder(mInflater.inflate(R.layout.flight_hold_item_list, parent, false));
        }

        @Override
        public long getYourItemId(int position) {
            return position;
        }

        @Override
        public void bindYourViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Only DemoViewHolder rows are bound; any other holder type is skipped.
            if (holder instanceof DemoViewHolder) {
                final DemoViewHolder itemVerticalView = (DemoViewHolder) holder;
                // The size check avoids get() on an empty list. The position itself is not
                // bounds-checked against the list.
                if (ticketHoldModelList.size() > 0) {
                    TicketHoldModel item = ticketHoldModelList.get(position);
                    // The model is stored as a tag on the card and the passenger-count view so
                    // their click handlers can recover the row's record from the clicked view.
                    itemVerticalView.flightCardView.setTag(item);
                    itemVerticalView.noOfPassenger.setTag(item);
                    itemVerticalView.noOfPassenger.setOnClickListener(this);

                    itemVerticalView.requestDate.setText(item.getRequestedOn());
                    itemVerticalView.refNumberView.setText(item.getReferenceNo());
                    itemVerticalView.dateOfJourney.setText(item.getDateOfJourney());
                    // The label goes through appManager.getColoredSpanned with a colour, is joined
                    // with the value, and the result is parsed by Html.fromHtml. The PNR line
                    // below is built the same way.
                    itemVerticalView.routeView.setText(Html.fromHtml(appManager.getColoredSpanned("Route: ", "#212121") + item.getRoute()));
                    itemVerticalView.statusView.setText(item.getTicketStatus());
                    itemVerticalView.pnrView.setText(Html.fromHtml(appManager.getColoredSpanned("PNR: ", "#212121") + item.getPnr()));
                    // When a record has no names, this block does not set passengerNames, so the
                    // view keeps whatever text it already had.
                    if (item.getRequesteNames().size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        // Numbered names, two per line
                        for (int index = 0; index < item.getRequesteNames().size(); index++) {
                            // Names are numbered from 1. Even indexes are followed by a
                            // non-breaking space and odd ones by a line break, with nothing after
                            // the last. Three names give "1.Alex&#160;2.Sam Taylor<br/>3.Jordan".
                            builder.append(index + 1);
                            builder.append(".");
                            builder.append(item.getRequesteNames().get(index));
                            if (index != item.getRequesteNames().size() - 1)
                                builder.append(index % 2 == 0 ? "&#160;" : "<br/>");
                        }
                        itemVerticalView.passengerNames.setText(Html.fromHtml(builder.toString()));
                    }
                    itemVerticalView.flightCardView.setOnClickListener(v -> {
                        TicketHoldModel cModel = (TicketHoldModel) v.getTag();
                    });
                }

            }
        }


        @Override
        public void onClick(View v) {

        }

        /**
         * Looks up the row's views once in the constructor so binding can reuse them.
         */
        class DemoViewHolder extends RecyclerView.ViewHolder {
            private TextView requestDate;
            private TextView dateOfJourney;
            private CardView flightCardView;
            private TextView pnrView;
            private TextView routeView;
            private TextView statusView;
            private TextView refNumberView;
            private TextView noOfPassenger;
            private TextView passengerNames;

            DemoViewHolder(View v) {
                super(v);
                requestDate = (TextView) v.findViewById(R.id.requestDate);
                dateOfJourney = (TextView) v.findViewById(R.id.date_of_journey);
                flightCardView = (CardView) v.findViewById(R.id.flight_card_view);
                pnrView = (TextView) v.findViewById(R.id.pnr_view);
                routeView = (TextView) v.findViewById(R.id.route_view);
                statusView = (TextView) v.findViewById(R.id.status_view);
                refNumberView = (TextView) v.findViewById(R.id.ref_number);
                passengerNames = (TextView) v.findViewById(R.id.passenger_names);
                noOfPassenger = (TextView) v.findViewById(R.id.no_of_Passenger);


            }
        }
    }

    /**
     * Static nested class, so instances do not hold a reference to the fragment. The names list is
     * stored exactly as given, not copied.
     */
    public static class TicketHoldModel {
        String requestedOn;
        List<String> requesteNames;
        String pnr;
        String referenceNo;
        String route;
        String dateOfJourney;
        String ticketStatus;

        /**
         * The order of the parameters matches the order of the arguments in SetHoldTicketAdapter.
         */
        TicketHoldModel(String requestedOn, List<String> names, String pnr, String referenceNo, String route, String dateOfJourney, String ticketStatus) {
            this.requestedOn = requestedOn;
            this.requesteNames = names;
            this.pnr = pnr;
            this.referenceNo = referenceNo;
            this.route = route;
            this.dateOfJourney = dateOfJourney;
            this.ticketStatus = ticketStatus;
        }

        public String getRequestedOn() {
            return requestedOn;
        }

        public void setRequestedOn(String requestedOn) {
            this.requestedOn = requestedOn;
        }

        public List<String> getRequesteNames() {
            return requesteNames;
        }

        public void setRequesteNames(List<String> requesteNames) {
            this.requesteNames = requesteNames;
        }

        public String getPnr() {
            return pnr;
        }

        public void setPnr(String pnr) {
            this.pnr = pnr;
        }

        public String getReferenceNo() {
            return referenceNo;
        }

        public void setReferenceNo(String referenceNo) {
            this.referenceNo = referenceNo;
        }

        public String getRoute() {
            return route;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        public String getDateOfJourney() {
            return dateOfJourney;
        }

        public void setDateOfJourney(String dateOfJourney) {
            this.dateOfJourney = dateOfJourney;
        }

        public String getTicketStatus() {
            return ticketStatus;
        }

        public void setTicketStatus(String ticketStatus) {
            this.ticketStatus = ticketStatus;
        }
    }


}
