/*
 * Shows a picker of operators (products) for one payment category and hands the picked one back to
 * the screen that opened it through a broadcast. onCreate reads the intent extras, picks grid or
 * list display, parses the product JSON held in AppManager.Products into productArrayList, then
 * runs one filter method that copies the matching products into arrayList, which the shared
 * adapter renders. A tap broadcasts the chosen product's name and key to the action chosen by the
 * "Activity" extra and closes the screen. When the "Direct" extra is "Yes", leaving through back
 * or the toolbar home button also broadcasts a "destroy" flag to that action.
 */
package com.bramerel.ecaps.retailer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.OperatorImageSwitcher;
import com.bramerel.ecaps.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class OperatorActivity extends AppCompatActivity {

    private String TAG = "OperatorActivity ";
    private GridView operatorGridView;
    private ListView operatorListView;
    private OperatorAdapter adapter;
    /**
     * arrayList holds only the filtered products that the adapter shows and that clicks index
     * into; productArrayList holds every parsed product and is the source that each filter reads.
     */
    private ArrayList<Products> arrayList, productArrayList;
    private AppManager appManager;
    private Toolbar myToolbar;
    /**
     * activityName picks the broadcast action and forWhat picks the filter; ListType stays "Grid"
     * unless a "ListType" extra is present, and direct stays "" unless a "Direct" extra is set, so
     * finishPrevious can call equals on it without a null check.
     */
    private String activityName, forWhat, ListType = "Grid", direct = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operator);

        myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Extras are read only when the intent carries any at all; direct is overwritten only by a
        // non-null "Direct" value.
        if (getIntent().getExtras() != null) {
            activityName = getIntent().getStringExtra("Activity");
            forWhat = getIntent().getStringExtra("Paid");
            if (getIntent().getStringExtra("Direct") != null)
                direct = getIntent().getStringExtra("Direct");
        }

        operatorGridView = (GridView) findViewById(R.id.operatorGridList);
        operatorListView = (ListView) findViewById(R.id.operatorList);
        appManager = new AppManager(getApplicationContext());
        arrayList = new ArrayList<>();
        productArrayList = new ArrayList<>();

        // One adapter serves whichever view is shown, and it reads ListType at bind time to decide
        // which half of the item layout to fill.
        adapter = new OperatorAdapter(getApplicationContext());
        // Any non-null "ListType" extra selects the ListView, whatever its value, and the grid is
        // hidden; without the extra the grid is used and the list is hidden. The adapter uses grid
        // rows only when the value equals "Grid".
        if (getIntent().getStringExtra("ListType") != null) {
            ListType = getIntent().getStringExtra("ListType");
            operatorListView.setAdapter(adapter);
            operatorListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The click position indexes arrayList, the filtered list, not
                    // productArrayList.
                    broadCastActivityBySwitch(activityName, i);
                }
            });
            operatorGridView.setVisibility(View.GONE);
            operatorListView.setVisibility(View.VISIBLE);
        } else {
            operatorGridView.setAdapter(adapter);
            operatorGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    broadCastActivityBySwitch(activityName, i);
                }
            });
            operatorListView.setVisibility(View.GONE);
        }
        Log.e(TAG, "onCreate: ListType " + ListType);
        // Parsing must run before the filter, because each filter reads productArrayList; the
        // filter then fills arrayList and notifies the adapter.
        GetOperatorsFromJSON(AppManager.Products);
        showOperatorBySwitch(forWhat);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow behaves like back: it finishes this screen and, when direct is
        // "Yes", also asks the caller's screen to close.
        if (item.getItemId() == android.R.id.home) {
            finish();
            finishPrevious();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Parses a JSON array of product objects, each of which needs all nine keys. getString throws
     * on a missing key, and the single catch ends the loop, so products parsed before a bad entry
     * are kept and later ones are dropped. An unparsable string leaves productArrayList empty.
     */
    private void GetOperatorsFromJSON(String Product) {
        try {
            Log.w(TAG, "GetOperatorsFromJSON " + Product);
            JSONArray jsonArray = new JSONArray(Product);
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
        } catch (Exception e) {
            Log.e(TAG, "Error when GetOperatorsFromJSON " + e.toString());
        }
    }

    /**
     * Binds arrayList into operator_item_layout, which holds both a grid half and a list half;
     * getView hides the half that the current ListType does not use. The widget fields are
     * reassigned on every getView call, so they only hold the views of the row being bound at that
     * moment.
     */
    private class OperatorAdapter extends BaseAdapter {

        LayoutInflater inflater;
        TextView operatorName;
        ImageView operatroImage;
        LinearLayout gridTypeLayout, listTypeLayout;

        public OperatorAdapter(Context mContext) {
            inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
            // Every item reports id 0; clicks are resolved by position instead.
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            try {
                // A recycled row is reused as it is, and inflation happens only when no view is
                // passed in.
                if (view == null) {
                    view = inflater.inflate(R.layout.operator_item_layout, null);
                }
                gridTypeLayout = (LinearLayout) view.findViewById(R.id.forGridLayout);
                listTypeLayout = (LinearLayout) view.findViewById(R.id.forListLayout);

                // With ListType "Grid" the row fills operator_image and operator_name and hides
                // forListLayout. With any other value it fills operator_image1 and operator_name1
                // and hides forGridLayout.
                if (ListType.equals("Grid")) {
                    operatroImage = (ImageView) view.findViewById(R.id.operator_image);
                    operatorName = (TextView) view.findViewById(R.id.operator_name);
                    listTypeLayout.setVisibility(View.GONE);
                } else {
                    operatroImage = (ImageView) view.findViewById(R.id.operator_image1);
                    operatorName = (TextView) view.findViewById(R.id.operator_name1);
                    gridTypeLayout.setVisibility(View.GONE);
                }

                operatorName.setText(arrayList.get(position).getProdName());
                // The product name both labels the row and selects its drawable through
                // OperatorImageSwitcher.
                operatroImage.setImageDrawable(new OperatorImageSwitcher(getApplicationContext()).GetOperatorImage(arrayList.get(position).getProdName()));
            } catch (Exception e) {
                Log.e(TAG, "Error in Operator Adpater - getView : " + e.toString());
                return null;
            }
            return view;
        }
    }

    /**
     * Maps the "Paid" extra to exactly one filter; a value that matches no case adds nothing, so
     * the list stays empty.
     */
    private void showOperatorBySwitch(String Paid) {
        Log.i(TAG, "showOperatorBySwitch: " + Paid);
        switch (Paid) {
            case "Prepaid-Topup":
                setPrepaidTopupOperators();
                break;
            case "Prepaid-Special":
                setPrepaidSpecialOperators();
                break;
            case "Postpaid":
                setPospaidOperators();
                break;
            case "DTH":
                setDTHOperators();
                break;
            case "Utility":
                setUtilitiesOperators();
                break;
            case "DataCard":
                setDataCardOperators();
                break;
            case "Landline":
                setLandlineOperators();
                break;
            case "WaterBill":
                setWaterBillOperators();
                break;
            case "GasBill":
                setGasBillOperators();
                break;
            case "Internet":
                setInternetOperators();
                break;
            case "Insurance":
                setInsuranceOperators();
                break;
            case "Telemedicine":
                setTelemedicineOperators();
                break;
        }
    }

    /**
     * Builds the broadcast for the screen named by the "Activity" extra, puts in the tapped
     * product's name and key, and then finishes this screen.
     */
    private void broadCastActivityBySwitch(String name, int position) {
        Intent intent = null;
        switch (name) {
            case "Mobile":
                intent = new Intent(MobileRechargeActivity.BroadCastAction);
                break;
            case "DTH":
                intent = new Intent(DthRechargeActivity.BroadCastAction);
                break;
            case "Utility":
                intent = new Intent(ElectricityActivity.BroadCastAction);
                break;
            case "Landline":
                intent = new Intent(LandlineActivity.BroadCastAction);
                break;
            case "WaterBill":
                intent = new Intent(WaterBillActivity.BroadCastAction);
                break;
            case "GasBill":
                intent = new Intent(GasBillActivity.BroadCastAction);
                break;
            case "Internet":
                intent = new Intent(InternetActivity.BroadCastAction);
                break;
            case "DataCard":
                intent = new Intent(DataCardActivity.BroadCastAction);
                break;
            case "Insurance":
                intent = new Intent(InsuranceActivity.BroadCastAction);
                break;
            case "Telemedicine":
                intent = new Intent(TelemedicineActivity.BroadCastAction);
                break;
        }
        intent.putExtra("operatorName", arrayList.get(position).getProdName());
        intent.putExtra("prodKey", arrayList.get(position).getProdKey());
        sendBroadcast(intent);
        finish();
    }

    /**
     * Telemedicine products are chosen by category alone, while the mobile and DTH filters also
     * match on type and ProductMajor.
     */
    private void setTelemedicineOperators() {
        for (int i = 0; i < productArrayList.size(); i++) {
            Products products = productArrayList.get(i);
            if (products.getProdCategory().equals("Telemedicine"))
                arrayList.add(products);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A product is listed only if all three fields match exactly and case-sensitively: type
     * "topup", category "MobilePrepaid" and major "Recharge".
     */
    private void setPrepaidTopupOperators() {
        for (int i = 0; i < productArrayList.size(); i++) {
            Products products = productArrayList.get(i);
            if (products.getProdType().equals("topup") && products.getProdCategory().equals("MobilePrepaid") && products.getProductMajor().equals("Recharge"))
                arrayList.add(products);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Uses the same three-field match as top-up, differing only in the type "special".
     */
    private void setPrepaidSpecialOperators() {
        for (int i = 0; i < productArrayList.size(); i++) {
            Products products = productArrayList.get(i);
            if (products.getProdType().equals("special") && products.getProdCategory().equals("MobilePrepaid") && products.getProductMajor().equals("Recharge"))
                arrayList.add(products);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Postpaid requires type "bill" together with category "MobilePostpaid" and major "Recharge".
     */
    private void setPospaidOperators() {
        for (int i = 0; i < productArrayList.size(); i++) {
            Products products = productArrayList.get(i);
            if (products.getProdType().equals("bill") && products.getProdCategory().equals("MobilePostpaid") && products.getProductMajor().equals("Recharge"))
                arrayList.add(products);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * DTH requires the type "dth" and the category "DTH" as well as major "Recharge".
     */
    private void setDTHOperators() {
        for (int i = 0; i < productArrayList.size(); i++) {
            Products products = productArrayList.get(i);
            if (products.getProdType().equals("dth") && products.getProdCategory().equals("DTH") && products.getProductMajor().equals("Recharge"))
                arrayList.add(products);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Electricity products are kept unless IsActive is exactly "0", and any other value counts as
     * active. This is the only filter that reads IsActive.
     */
    private void setUtilitiesOperators() {
        for (int i = 0; i < productArrayList.size(); i++) {
            Products products = productArrayList.get(i);
            if (products.getProdType().equals("electricity") && !products.getIsActive().equals("0"))
                arrayList.add(products);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Uses the same three-field match as setPrepaidTopupOperators, so the data card list shows the
     * prepaid top-up products.
     */
    private void setDataCardOperators() {
        for (int i = 0; i < productArrayList.size(); i++) {
            Products products = productArrayList.get(i);
            if (products.getProdType().equals("topup") && products.getProdCategory().equals("MobilePrepaid") && products.getProductMajor().equals("Recharge"))
                arrayList.add(products);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The landline, gas, water, internet and insurance filters match on ProdType alone and ignore
     * category, major and IsActive.
     */
    private void setLandlineOperators() {
        for (int i = 0; i < productArrayList.size(); i++) {
            Products products = productArrayList.get(i);
            if (products.getProdType().equals("landline"))
                arrayList.add(products);
        }
        adapter.notifyDataSetChanged();
    }

    private void setGasBillOperators() {
        for (int i = 0; i < productArrayList.size(); i++) {
            Products products = productArrayList.get(i);
            if (products.getProdType().equals("gasbill"))
                arrayList.add(products);
        }
        adapter.notifyDataSetChanged();
    }

    private void setWaterBillOperators() {
        for (int i = 0; i < productArrayList.size(); i++) {
            Products products = productArrayList.get(i);
            if (products.getProdType().equals("waterbill"))
                arrayList.add(products);
        }
        adapter.notifyDataSetChanged();
    }

    private void setInternetOperators() {
        for (int i = 0; i < productArrayList.size(); i++) {
            Products products = productArrayList.get(i);
            if (products.getProdType().equals("internet"))
                arrayList.add(products);
        }
        adapter.notifyDataSetChanged();
    }

    private void setInsuranceOperators() {
        for (int i = 0; i < productArrayList.size(); i++) {
            Products products = productArrayList.get(i);
            if (products.getProdType().equals("insurance"))
                arrayList.add(products);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Notifies the caller before the default back handling finishes this activity.
     */
    @Override
    public void onBackPressed() {
        finishPrevious();
        super.onBackPressed();
    }

    /**
     * Sends the close request only when the screen was opened with Direct "Yes"; the action is
     * picked from activityName in the same way as in broadCastActivityBySwitch.
     */
    private void finishPrevious() {
        if (!direct.equals("Yes"))
            return;

        Intent intent = null;
        switch (activityName) {
            case "DTH":
                intent = new Intent(DthRechargeActivity.BroadCastAction);
                break;
            case "Utility":
                intent = new Intent(ElectricityActivity.BroadCastAction);
                break;
            case "Landline":
                intent = new Intent(LandlineActivity.BroadCastAction);
                break;
            case "WaterBill":
                intent = new Intent(WaterBillActivity.BroadCastAction);
                break;
            case "GasBill":
                intent = new Intent(GasBillActivity.BroadCastAction);
                break;
            case "Internet":
                intent = new Intent(InternetActivity.BroadCastAction);
                break;
            case "DataCard":
                intent = new Intent(DataCardActivity.BroadCastAction);
                break;
            case "Insurance":
                intent = new Intent(InsuranceActivity.BroadCastAction);
                break;
            case "Telemedicine":
                intent = new Intent(TelemedicineActivity.BroadCastAction);
                break;
        }

        // The "flag" extra marks this broadcast as a close request, unlike a selection broadcast,
        // which carries operatorName and prodKey instead.
        intent.putExtra("flag", "destroy");
        sendBroadcast(intent);
    }

}
