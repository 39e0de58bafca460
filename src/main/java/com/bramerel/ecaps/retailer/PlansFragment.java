/*
 * Lists the plans of one tab and sends the tapped plan back by broadcast. onCreateView reads the
 * tab's name from its arguments and copies the entries of AppManager.planTypesList with a matching
 * planName into planTypeArrayList, which PlansAdapter renders row by row. A tap sends the plan's
 * amount (with a trailing ".0" dropped), code, description, validity, talktime and special under
 * MobileRechargeActivity.BroadCastAction, then finishes the host activity. GetPlanDetailsFromJSON
 * separately parses a JSON array into PlanDetails objects.
 */
package com.bramerel.ecaps.retailer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlansFragment extends Fragment {

    private String TAG = "PlansFragment ";
    private Integer mainPosition;
   private String name ;

    private ListView listView;

    private PlansAdapter adapter;
    private LinearLayout noPlansLayout;

    Activity activity;

    private ArrayList<PlanType> planTypeArrayList;
    private ArrayList<PlanType> planTypeArrayListMain;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
             mainPosition = getArguments().getInt("position");
        }

        // The "name" argument is required here; PlansActivity.ViewPagerAdapter.getItem always
        // supplies both "position" and "name".
        name = getArguments().getString("name");
        activity = getActivity();

        View view  = inflater.inflate(R.layout.fragment_plans, container, false);

        noPlansLayout= view.findViewById(R.id.noPlans);

        listView = view.findViewById(R.id.plansListView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // The position indexes the filtered list, so it maps to this tab's plans only.
                PlanType planType = (PlanType) adapter.getItem(position);

                sendAmountToMobileActivity(removeDot(planType.getAmount()),planType.getPlanCode(), planType.getPlanDescription(), planType.getValidityInDays(), planType.getStringTalktime(), planType.getSpecial());

                // The host activity is closed right after the broadcast, so the chosen values
                // reach the receiver only through that intent.
                activity.finish();
            }
        });

        planTypeArrayListMain = AppManager.planTypesList;

        planTypeArrayList = new ArrayList<>();

        // Keep only the plans belonging to this tab
        for (int i = 0; i <planTypeArrayListMain.size() ; i++) {
            PlanType planType = planTypeArrayListMain.get(i);

            if (planType.getPlanName().equals(name)){
                planTypeArrayList.add(planTypeArrayListMain.get(i));
            }

        }

        // Built with the application context, which is used only to get the LayoutInflater.
        adapter = new PlansAdapter(activity.getApplicationContext());

        listView.setAdapter(adapter);

        adapter.notifyDataSetChanged();

        return view;
    }



    @SuppressLint("InflateParams")
    private class PlansAdapter extends BaseAdapter {

        LayoutInflater inflater;
        TextView planCode , amount,description,validity , talktime;


        PlansAdapter(Context context){
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }


        @Override
        public int getCount() {
            return planTypeArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return planTypeArrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every id is 0; the click listener looks items up by position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            try {

                View row;

                PlanType planType = planTypeArrayList.get(position);

                row = convertView;

                // A recycled row is reused when the ListView passes one in, and its child views
                // are looked up again each time.
                if (row == null) {

                    row = inflater.inflate(R.layout.plans_layout, null);

                }

                planCode = row.findViewById(R.id.planCode);
                amount = row.findViewById(R.id.talk_amount);
                description = row.findViewById(R.id.talkDescription);
                validity = row.findViewById(R.id.validity);
                talktime = row.findViewById(R.id.talkTime);

                planCode.setText(planType.getPlanCode());
                // For example, an amount of "199.0" is shown as the rs string followed by "199".
                amount.setText(String.format("%s %s", getString(R.string.rs), removeDot(planType.getAmount())));
                description.setText(planType.getPlanDescription());
                validity.setText(String.format("Validity: %s day(s)", planType.getValidityInDays()));

                // A talktime of the literal text "null" is shown as 0. Otherwise the trailing ".0"
                // is dropped, so "10.0" is shown as "10".
                if (planType.getStringTalktime().equals("null")){
                    talktime.setText(String.format("Talktime:  %s %s", getString(R.string.rs), "0"));
                } else {
                    talktime.setText(String.format("Talktime:  %s %s", getString(R.string.rs), removeDot(planType.getStringTalktime())));
                }


                return row;


            } catch (Exception e) {

                // On any failure while binding a row, the error is logged and null is returned in
                // place of a row view.
                Log.e(TAG, " Error while PlansAdapter (getView) : " + e.toString());
                return null;
            }

        }

    }


    /**
     * Builds one PlanDetails per array element, in array order. An exception such as a missing key
     * stops the loop and returns the items parsed before it, and text that is not a JSON array
     * gives an empty list. A planCode whose text is "null", which is what getString gives for JSON
     * null, is stored as an empty string.
     */
    private ArrayList<PlanDetails> GetPlanDetailsFromJSON(String JSON){
        ArrayList<PlanDetails> arrayList = new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONArray(JSON);

            for (int i = 0; i < jsonArray.length(); i++) {

                PlanDetails planDetails = new PlanDetails();

                JSONObject jsonObject = jsonArray.getJSONObject(i);

                planDetails.setId(jsonObject.getString("id"));
                planDetails.setOperatorId(jsonObject.getString("operatorId"));
                planDetails.setCircleId(jsonObject.getString("circleId"));
                planDetails.setPlanType(jsonObject.getString("planType"));

                if (jsonObject.getString("planCode").equals("null")){
                    planDetails.setPlanCode("");
                }else {
                    planDetails.setPlanCode(jsonObject.getString("planCode"));
                }

                planDetails.setAmount(jsonObject.getString("amount"));
                planDetails.setTalktime(jsonObject.getString("talktime"));
                planDetails.setValidity(jsonObject.getString("validity"));
                planDetails.setPlanName(jsonObject.getString("planName"));
                planDetails.setPlanDescription(jsonObject.getString("planDescription"));
                planDetails.setIsPopular(jsonObject.getString("isPopular"));
                planDetails.setIsPromoted(jsonObject.getString("isPromoted"));
                planDetails.setIsHidden(jsonObject.getString("isHidden"));

                arrayList.add(planDetails);


            }

        }catch (Exception e){

        Log.e(TAG, "Error while GetPlanDetailsFromJSON : "+e.toString());

    }


        return arrayList;

    }

    // Drops a trailing ".0" from amounts such as "199.0"
    private String removeDot(String amount) {

        // Trims only when the text after the last dot is exactly "0". For example, "199.0" becomes
        // "199", "199.50" stays as it is, and "1.2.0" becomes "1.2".
        if (amount.contains(".")) {
            String lastValue = amount.substring(amount.lastIndexOf('.') + 1);

            if (lastValue.equals("0")) {
                amount = amount.substring(0, amount.lastIndexOf("."));
            }

        }

        return amount;

    }

    /**
     * The receiver must read the same extra keys: "addAmount", "plancode", "desc", "validity",
     * "talktime" and "special". amount arrives already passed through removeDot.
     */
    private void sendAmountToMobileActivity(String amount,String plancode,String desc,String validity,String talkTime,String special) {
        Intent returnIntent = new Intent(MobileRechargeActivity.BroadCastAction);
        returnIntent.putExtra("addAmount", amount);
        returnIntent.putExtra("plancode", plancode);
        returnIntent.putExtra("desc", desc);
        returnIntent.putExtra("validity", validity);
        returnIntent.putExtra("talktime", talkTime);
        returnIntent.putExtra("special", special);

        activity.sendBroadcast(returnIntent);

    }

}
