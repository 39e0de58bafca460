/*
 * Lists the products in the telemedicine category and lets the user pick one, then reports the
 * choice by broadcast. onCreate first loads three fixed plan records and parses the product
 * catalogue JSON from AppManager.Products. It keeps only the products whose ProdCategory is
 * "Telemedicine" and binds them to a list adapter. Each row, and each selection, is joined to a
 * plan by matching ProdKey. Clicking a row sends the product and plan details on
 * TelemedicineActivity.BroadCastAction and closes the screen. When the activity was started with
 * Direct set to "Yes", leaving through back or up also broadcasts a "destroy" flag on the same
 * action.
 */
package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class OperatorTelemedicineActivity extends AppCompatActivity {
    private String TAG = "OperatorActivity ";
    private Toolbar myToolbar;
    private ListView operatorListView;
    private AppManager appManager;
    /**
     * Fixed plan details, joined to products by ProdKey for both display and the click broadcast.
     */
    private ArrayList<Plans> manualPlans;

    /**
     * productArrayList holds every parsed product, and arrayList holds only the telemedicine
     * subset that the adapter shows.
     */
    private ArrayList<Products> arrayList, productArrayList;
    private OperatorAdapter adapter;
    /**
     * Defaults to the empty string so that finishPrevious can call equals without a null check.
     */
    private String direct = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operator_telemedicine);


        myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (getIntent().getStringExtra("Direct") != null)
            direct = getIntent().getStringExtra("Direct");

        operatorListView = (ListView) findViewById(R.id.operatorList);
        appManager = new AppManager(getApplicationContext());
        manualPlans = new ArrayList<>();
        // The plans are loaded before the adapter is attached, so rows can find their plan details
        // as soon as they are drawn.
        setPlansByManual();

        // Both lists are created before the adapter is set, because getCount reads arrayList.
        arrayList = new ArrayList<>();
        productArrayList = new ArrayList<>();
        adapter = new OperatorAdapter(getApplicationContext());
        operatorListView.setAdapter(adapter);
        operatorListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                broadCastActivityBySwitch(position);
            }
        });

        // Parsing has to come before filtering, because setTelemedicineOperators only reads
        // productArrayList.
        GetOperatorsFromJSON(AppManager.Products);
        setTelemedicineOperators();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish only schedules the close, so the destroy broadcast in finishPrevious is still
            // sent.
            finish();
            finishPrevious();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void GetOperatorsFromJSON(String JSON) {
        try {
            Log.w(TAG, "GetOperatorsFromJSON " + JSON);
            // A parse error or a missing key makes getString throw. The loop then stops, the error
            // is logged, and the products added before the failure are kept.
            JSONArray jsonArray = new JSONArray(JSON);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Products products = new Products();
                products.setProdKey(jsonObject.getString("ProdKey"));
                products.setOurProdCode(jsonObject.getString("OurProdCode"));
                products.setProdName(jsonObject.getString("ProdName"));
                products.setProdSource(jsonObject.getString("ProdSource"));
                products.setAddedOn(jsonObject.getString("AddedOn"));
                products.setIsActive(jsonObject.getString("IsActive"));
                products.setProdType(jsonObject.getString("ProdType"));
                products.setProdCategory(jsonObject.getString("ProdCategory"));
                products.setProductMajor(jsonObject.getString("ProductMajor"));
                productArrayList.add(products);
            }
        } catch (Exception ex) {
            Log.e(TAG, "Error when GetOperatorsFromJSON " + ex.toString());
        }
    }

    private void broadCastActivityBySwitch(int pos) {
        String BroadCastAction = TelemedicineActivity.BroadCastAction;
        Intent intent = new Intent(BroadCastAction);
        // pos is a position in arrayList, the filtered list, which is the same list the adapter
        // draws.
        intent.putExtra("operatorName", arrayList.get(pos).getProdName());
        intent.putExtra("prodKey", arrayList.get(pos).getProdKey());
        // Only the first plan with the same ProdKey is attached. If no plan matches, the broadcast
        // carries just the name and key.
        for (int i = 0; i < manualPlans.size(); i++) {
            if (manualPlans.get(i).getProdKey().equals(arrayList.get(pos).getProdKey())) {
                Plans plans = manualPlans.get(i);
                intent.putExtra("Earnings", plans.getEarnings());
                intent.putExtra("PlanRate", plans.getPlanRate());
                intent.putExtra("Desc", plans.getDesc());
                intent.putExtra("Validity", plans.getValidity());
                intent.putExtra("PlanType", plans.getPlanType());
                break;
            }
        }
        sendBroadcast(intent);
        // The screen closes right after broadcasting, so the receiver has to handle the selection.
        finish();

    }

    private void setTelemedicineOperators() {
        for (int i = 0; i < productArrayList.size(); i++) {
            Products products = productArrayList.get(i);
            // The match is exact and case-sensitive on "Telemedicine". The adapter is notified
            // afterwards so the list redraws with the filtered items.
            if (products.getProdCategory().equals("Telemedicine")) {
                arrayList.add(products);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        finishPrevious();
        super.onBackPressed();
    }

    private void finishPrevious() {
        // The destroy broadcast goes out only when the launching intent had Direct equal to "Yes".
        if (!direct.equals("Yes"))
            return;
        String BroadCastAction = TelemedicineActivity.BroadCastAction;
        Intent intent = new Intent(BroadCastAction);
        intent.putExtra("flag", "destroy");
        sendBroadcast(intent);
    }


    private class OperatorAdapter extends BaseAdapter {
        LayoutInflater inflater;
        /**
         * These view fields are shared by the whole adapter and are reassigned on every getView
         * call. They only hold the row currently being bound.
         */
        TextView mrp, earnings, planName, planDesc, validity, planType;

        public OperatorAdapter(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return arrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0, and the click handler relies on position instead.
            return 0;
        }

        @Override
        public View getView(final int i, View v, ViewGroup viewGroup) {
            try {
                // A recycled row view is reused, and a new one is inflated only when none is
                // passed in.
                if (v == null) {
                    v = inflater.inflate(R.layout.operator_telemedicine_item_layout, null);
                }
                mrp = (TextView) v.findViewById(R.id.mrp);
                earnings = (TextView) v.findViewById(R.id.earnings);
                planName = (TextView) v.findViewById(R.id.planName);
                planDesc = (TextView) v.findViewById(R.id.planDesc);
                validity = (TextView) v.findViewById(R.id.validity);
                planType = (TextView) v.findViewById(R.id.planType);

                planName.setText(arrayList.get(i).getProdName());
                // The row's price, earnings, description, validity and plan type come from the
                // first plan with the same ProdKey. For key "7108" this gives a rate of 179 and
                // earnings of 50.
                for (int j = 0; j < manualPlans.size(); j++) {
                    if (manualPlans.get(j).getProdKey().equals(arrayList.get(i).getProdKey())) {
                        mrp.setText(getString(R.string.rs) + " " + manualPlans.get(j).getPlanRate());
                        earnings.setText("Earnings:" + getString(R.string.rs) + " " + manualPlans.get(j).getEarnings());
                        planDesc.setText(manualPlans.get(j).getDesc());
                        // Html.fromHtml is used so that the label prints in bold ahead of the
                        // plain value.
                        validity.setText(Html.fromHtml("<b>Validity</b> - " + manualPlans.get(j).getValidity()));
                        planType.setText(Html.fromHtml("<b>Plan Type</b> - " + manualPlans.get(j).getPlanType()));
                        break;
                    }
                }
            } catch (Exception ex) {
                // On any error the row is logged and null is returned for that position.
                Log.e(TAG, "Error in Operator Adpater - getView : " + ex.toString());
                v = null;
            }
            return v;
        }
    }

    // Fixed plan details, matched to products by ProdKey
    private void setPlansByManual() {
        // One Plans object is reused as a variable but reassigned with new before each entry, so
        // each of the three list items is a distinct object. The keys used are 7108, 7109 and
        // 7110.
        Plans plans = new Plans();
        plans.setProdKey("7108");
        plans.setPlanName("Health Guard 1");
        plans.setEarnings("50");
        plans.setPlanRate("179");
        plans.setDesc("Unlimited teleconsultation by Swiss Certified doctors for ONE member.\nSave Upto INR 1000/- on health expenses.");
        plans.setValidity("12 Months");
        plans.setPlanType("Individual");
        manualPlans.add(plans);

        plans = new Plans();
        plans.setProdKey("7109");
        plans.setPlanName("Health Guard 2");
        plans.setEarnings("100");
        plans.setPlanRate("525");
        plans.setDesc("Unlimited teleconsultation by Swiss Certified doctors for ONE member.\nOne FREE Health check-up covering 61 vitals tests/8 test profiles.\nSave Upto INR 4,300/- on health expenses.");
        plans.setValidity("12 Months");
        plans.setPlanType("Individual");
        manualPlans.add(plans);

        plans = new Plans();
        plans.setProdKey("7110");
        plans.setPlanName("Health Guard 3");
        plans.setEarnings("125");
        plans.setPlanRate("600");
        plans.setDesc("Unlimited teleconsultation by Swiss Certified doctors for TWO members.\nOne FREE Health check-up covering 61 vitals tests/8 test profiles.\nSave Upto INR 4,300/- on health expenses.");
        plans.setValidity("12 Months");
        plans.setPlanType("Individual");
        manualPlans.add(plans);
    }

    /**
     * Holds one plan's details as display strings. Amounts such as "179" are kept as text and
     * never parsed as numbers.
     */
    private class Plans {
        String PlanName, PlanRate, Earnings, Validity, Desc, ProdKey, PlanType;

        public String getDesc() {
            return Desc;
        }

        public String getEarnings() {
            return Earnings;
        }

        public String getPlanName() {
            return PlanName;
        }

        public String getPlanRate() {
            return PlanRate;
        }

        public String getPlanType() {
            return PlanType;
        }

        public String getProdKey() {
            return ProdKey;
        }

        public String getValidity() {
            return Validity;
        }

        public void setDesc(String desc) {
            Desc = desc;
        }

        public void setEarnings(String earnings) {
            Earnings = earnings;
        }

        public void setPlanName(String planName) {
            PlanName = planName;
        }

        public void setPlanRate(String planRate) {
            PlanRate = planRate;
        }

        public void setPlanType(String planType) {
            PlanType = planType;
        }

        public void setProdKey(String prodKey) {
            ProdKey = prodKey;
        }

        public void setValidity(String validity) {
            Validity = validity;
        }
    }
}
