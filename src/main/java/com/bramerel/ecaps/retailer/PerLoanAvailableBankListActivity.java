/*
 * Shows the loan offers passed in as a JSON array string extra, one card per offer, and lets the
 * user apply for one of them. onCreate parses each array entry into a BankItemModel and hands the
 * list to BankperloanAdapter for the RecyclerView. The apply button on a card runs ApplyLead on a
 * background AsyncTask, which sends the product and lead ids together with the user key and TPin
 * from AppManager. The reply is shown either as a snackbar or as a non-cancelable ConfirmStatus
 * dialog. Both MakeDialogListener callbacks take the same route back to RetailerMainActivity.
 */
package com.bramerel.ecaps.retailer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.WebServices;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class PerLoanAvailableBankListActivity extends AppCompatActivity implements ConfirmStatus.MakeDialogListener{

    /**
     * Taken from the runtime class's simple name and used as the tag for every Log call here.
     */
    String TAG = this.getClass().getSimpleName();
    Toolbar myToolbar;
    RecyclerView rv;
    Context mContext;
    AppManager appManager;
    public Sql sql;
    /**
     * The adapter is given this same list object, so it and the activity read the same entries.
     */
    public List<BankItemModel> bankItemModelList;
    /**
     * Scratch slot for the parse loop, which creates a new instance on each pass so that every
     * list entry is a distinct object.
     */
    BankItemModel bankItemModel;
    public BankperloanAdapter mAdapter;

    Activity activity;
    ImageView mBankImage;
    ProgressBar mProgress;

    /**
     * Hold the values of the entry currently being parsed and are overwritten on each loop pass,
     * so after parsing they contain only the last entry's values.
     */
    String prodeuctname, processingfee, productid, bankImage, intrestrate, leadid, tenure;
    public LoadingDialog loadingDialog;
    /**
     * Set from the "displayMsg" field of a reply that starts with "100", then passed to the
     * ConfirmStatus dialog.
     */
    String LoanApproved;

    private LinearLayout mainLayout;
    private Snackbar snackbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perloan_banklist);
        myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        // Shown in onPreExecute and dismissed in onPostExecute around each ApplyLead request.
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        mainLayout = (LinearLayout) findViewById(R.id.mainLayout);

        rv = (RecyclerView) findViewById(R.id.main_recycler);
        // The application context is what the adapter and the Glide requests in loadImage use.
        mContext = getApplicationContext();
        appManager = new AppManager(getApplicationContext());
        sql = new Sql(getApplicationContext());

        bankItemModelList = new ArrayList<>();
        // setSupportActionBar above has installed the toolbar, so this is expected to be non-null;
        // requireNonNull would throw NullPointerException if it were not.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        activity = PerLoanAvailableBankListActivity.this;

        String AvailableBank = getIntent().getStringExtra("AvailableBank");
        // With a null or empty extra, finish() is requested but onCreate keeps running, so the
        // adapter below is still built over an empty list.
        if (AvailableBank != null && AvailableBank.length() > 0) {
            try {
                JSONArray jsonArray = new JSONArray(AvailableBank);
                // getString throws JSONException when a key is missing, and the catch below stops
                // the loop. Entries parsed before the bad one stay in the list: if the third
                // object lacks "tenure", the list holds two cards.
                for (int i = 0; i < jsonArray.length(); i++) {
                    bankItemModel = new BankItemModel();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    prodeuctname = jsonObject.getString("prodeuctname");
                    processingfee = jsonObject.getString("processingfee");
                    productid = jsonObject.getString("productid");
                    bankImage = jsonObject.getString("imageurl");
                    intrestrate = jsonObject.getString("intrestrate");
                    leadid = jsonObject.getString("leadid");
                    tenure = jsonObject.getString("tenure");

                    bankItemModel.setTitle(prodeuctname);
                    bankItemModel.setProcessingFee(processingfee);
                    bankItemModel.setProductid(productid);
                    bankItemModel.setImageLink(bankImage);
                    bankItemModel.setBestRate(intrestrate);
                    bankItemModel.setLeadid(leadid);
                    bankItemModel.setTenure(tenure);
                    bankItemModelList.add(bankItemModel);
                }


            } catch (Exception e) {
                // A parse failure is only logged, and the activity stays open showing whatever was
                // parsed before it.
                Log.e(TAG, " Error while GetJSONFromInsertApplicationFillStageDetails " + e.toString());
            }
        } else {
            finish();
        }

        mAdapter = new BankperloanAdapter(mContext, bankItemModelList);
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        rv.setLayoutManager(manager);
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setAdapter(mAdapter);
        // All entries were added before the adapter was created, so this refresh only repeats what
        // setAdapter already shows.
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Builds a Glide request that caches both the downloaded and the transformed image on disk and
     * center-crops with a cross-fade. The caller adds a listener and the target view.
     */
    private DrawableRequestBuilder<String> loadImage(String posterPath) {
        return Glide
                .with(mContext)
                .load(posterPath)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .crossFade();
    }

    /**
     * Plain holder for one offer. Every value stays as the string sent in the JSON, with no
     * numeric parsing. Its private accessors can still be called from the activity and the adapter
     * because all three are nested in the same top-level class.
     */
    public class BankItemModel {
        String title;
        String processingFee;
        String tenure;
        String bestRate;
        String ImageLink;
        String productid;
        String leadid;

        private String getLeadid() {
            return leadid;
        }

        private void setLeadid(String leadid) {
            this.leadid = leadid;
        }

        private String getProductid() {
            return productid;
        }

        private void setProductid(String productid) {
            this.productid = productid;
        }

        private String getImageLink() {
            return ImageLink;
        }

        private void setImageLink(String imageLink) {
            ImageLink = imageLink;
        }

        private String getBestRate() {
            return bestRate;
        }

        private void setBestRate(String bestRate) {
            this.bestRate = bestRate;
        }

        private String getProcessingFee() {
            return processingFee;
        }

        private void setProcessingFee(String processingFee) {
            this.processingFee = processingFee;
        }

        private String getTenure() {
            return tenure;
        }

        private void setTenure(String tenure) {
            this.tenure = tenure;
        }

        private String getTitle() {
            return title;
        }

        private void setTitle(String title) {
            this.title = title;
        }
    }

    private class BankperloanAdapter extends RecyclerView.Adapter<BankperloanAdapter.MyViewHolder> {

        /**
         * The empty list from this initializer is replaced by the constructor argument, so the
         * adapter always works on the activity's list.
         */
        List<BankItemModel> bankItemModelList = new ArrayList<>();
        Context mContext;

        private BankperloanAdapter(Context mContext, List<BankItemModel> bankItemModelList) {
            this.bankItemModelList = bankItemModelList;
            this.mContext = mContext;
        }

        /**
         * The reply is kept in the task's result field: doInBackground returns null and
         * onPostExecute reads the field. If the call throws, the exception text becomes result.
         * For example, "java.net.SocketTimeoutException" matches none of the checks below, so it
         * ends in the "failed" dialog with that text shown.
         */
        private void ApplyLead(final String productid, final String leadID) {

            try {
                new AsyncTask<String, Integer, String>() {
                    String result = "";

                    @Override
                    protected void onPreExecute() {
                        loadingDialog.show();
                        super.onPreExecute();
                    }

                    @Override
                    protected String doInBackground(String... strings) {

                        try {
                            result = new WebServices(getApplicationContext()).ApplyLead(productid, leadID, appManager.getUserKey(), appManager.getTPin());
                        } catch (Exception e) {

                            result = e.toString();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(String s) {
                        loadingDialog.dismiss();
                        try {
                            Log.e(TAG, "Result from ConfirmApplyLead : " + result);
                            JSONObject jsonObject;

                            // The checks run in order, and the first match shows a snackbar and
                            // stops. Any reply that passes all four opens the ConfirmStatus
                            // dialog.
                            if (result.startsWith("Error")) {
                                ShowSnackBar("ApplyLead not found.");
                            } else if (result.equals("Invalid TPin")) {
                                ShowSnackBar(getString(R.string.Invalid_TPin));
                            } else if (result.equals("Invalid Input")) {
                                ShowSnackBar(getString(R.string.Invalid_Input));
                            } else if (result.startsWith("COMERROR")) {
                                ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                            } else {


                                Bundle bundle = new Bundle();

                                // A reply such as 100{"displayMsg":"Approved"} loses its
                                // three-character prefix and is parsed as JSON, which gives
                                // "Approved" as the success message. Any other reply is passed
                                // through unchanged as a failure.
                                if (result.startsWith("100")) {
                                    result = result.substring(3);
                                    jsonObject = new JSONObject(result);
                                    LoanApproved = jsonObject.getString("displayMsg");
                                    Log.e(" confirmStatus--------", LoanApproved);
                                    bundle.putString("RechargeStatus", "success");
                                    bundle.putString("ResponseResult", LoanApproved);
                                } else {
                                    bundle.putString("RechargeStatus", "failed");
                                    bundle.putString("ResponseResult", result);
                                }

                                FragmentManager fm = getSupportFragmentManager();
                                ConfirmStatus confirmStatus = new ConfirmStatus();
                                confirmStatus.setArguments(bundle);
                                confirmStatus.setCancelable(false);
                                // commitAllowingStateLoss lets the dialog be added even if the
                                // activity's state was saved while the request ran.
                                // setCancelable(false) means the user has to act on the dialog
                                // rather than dismiss it.
                                fm.beginTransaction().add(confirmStatus, "confirmStatus").commitAllowingStateLoss();


                            }
                        } catch (Exception e) {
                            // Reached when the text after "100" is not valid JSON or has no
                            // "displayMsg". The user then sees the communication error.
                            e.printStackTrace();
                            ShowSnackBar(getString(R.string.Unable_to_communicate_with_server));
                        }
                        super.onPostExecute(s);
                    }
                }.execute();

            } catch (Exception e) {
                Log.e(TAG, " Error ApplyLead  " + e.toString());
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.perloanbank_item_list, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            BankItemModel bankItemModel = bankItemModelList.get(position);
            // The card is tagged with its model so that code holding only the view can recover the
            // offer.
            holder.mHotelCardView.setTag(bankItemModel);

            holder.best_Rate.setText(bankItemModelList.get(position).getBestRate());
            holder.proceesing_fee.setText(bankItemModelList.get(position).getProcessingFee());
            holder.RequiredTenureMonths.setText(bankItemModelList.get(position).getTenure());
            holder.textBankName.setText(bankItemModelList.get(position).getTitle());

            // Both listener methods return false, so Glide applies its default handling: it shows
            // the loaded image or, on failure, whatever default it uses.
            loadImage(bankItemModelList.get(position).getImageLink())
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(holder.mPosterImg);

        }

        @Override
        public int getItemCount() {
            return bankItemModelList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {


            private ImageView mPosterImg;
            private Button button_apply;
            private TextView best_Rate, proceesing_fee, RequiredTenureMonths,textBankName;
            private CardView mHotelCardView;

            /**
             * Child views are looked up once per holder and reused on every rebind.
             */
            private MyViewHolder(View itemView) {
                super(itemView);

                mPosterImg = itemView.findViewById(R.id.movie_poster);
                button_apply = itemView.findViewById(R.id.button_apply);
                best_Rate = itemView.findViewById(R.id.best_Rate);
                proceesing_fee = itemView.findViewById(R.id.proceesing_fee);
                mHotelCardView = itemView.findViewById(R.id.hotel_card_view);
                RequiredTenureMonths = itemView.findViewById(R.id.RequiredTenureMonths);
                textBankName = itemView.findViewById(R.id.textBankName);

                button_apply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Apply for the bank shown in this row
                        int position = getAdapterPosition();
                        // getAdapterPosition gives NO_POSITION while the row is being removed or a
                        // layout update is pending. The click is then ignored rather than indexing
                        // the list with -1.
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        BankItemModel item = bankItemModelList.get(position);
                        // String concatenation turns a null id into the text "null" instead of
                        // passing null to ApplyLead.
                        ApplyLead("" + item.getProductid(), item.getLeadid() + "");
                    }
                });
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up navigation hides the soft keyboard before closing, so it does not stay open over the
        // previous screen.
        if (item.getItemId() == android.R.id.home) {
            appManager.hideSoftKeyBoard(PerLoanAvailableBankListActivity.this);
            finish();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void ShowSnackBar(String Message) {

        // The snackbar is anchored to mainLayout, and the field keeps only the most recent one.
        snackbar = Snackbar.make(mainLayout, Message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        // snackbar_text is the Material library's id for the message view, recolored here to the
        // accent color.
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * Success and failure end the flow the same way, through finishPersonLoan.
     */
    @Override
    public void OnSuccessListener() {
        finishPersonLoan();
    }

    @Override
    public void OnFailureListener() {
        finishPersonLoan();
    }

    /**
     * Tells AppManager to broadcast to the main activity, then starts RetailerMainActivity with
     * FLAG_ACTIVITY_CLEAR_TOP. If an instance is already in the task, the activities above it are
     * closed. Finally this screen finishes.
     */
    public void finishPersonLoan() {
        appManager.broadcastMainActivity(PerLoanAvailableBankListActivity.this);
        Intent intent = new Intent(PerLoanAvailableBankListActivity.this, RetailerMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

}
