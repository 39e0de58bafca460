/*
 * Fetches the signed-in user's push notifications from a web service and shows them as a list,
 * with a poster image when an entry has one. onCreate builds the toolbar, loading dialog and
 * adapter, then starts GetMyNotifications if a network is available, or shows a snackbar if not. A
 * background task calls WebServices with the user key and TPin; a response starting with "100" is
 * parsed by GetJSONFromResult into myNotificationLists, and the adapter is notified.
 * RecipientAdapter renders rows from that same shared list, so entries must be added on the main
 * thread before notifyDataSetChanged.
 */
package com.bramerel.ecaps.retailer;

import android.annotation.SuppressLint;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.WebServices;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyNotificationsActivity extends AppCompatActivity {
    /**
     * Log tag, equal to the simple class name, used by both log calls in this class.
     */
    public String TAG=getClass().getSimpleName();

    public Context mContext;
    Activity activity;
    public String mobile;

    private LoadingDialog loadingDialog;
    public AppManager appManager;
    private LinearLayout mainLayout;
    private RecipientAdapter adapter;
    /**
     * Shared by the parser, which fills it, and RecipientAdapter, which reads it for count, items
     * and row contents.
     */
    private ArrayList<MyNotificationList> myNotificationLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_notifications);
        Toolbar toolbar = findViewById(R.id.my_toolbar);

        mainLayout = findViewById(R.id.activity_my_notify);

        ListView listView = findViewById(R.id.myNotifyList);
        // Shown in the task's onPreExecute and dismissed in onPostExecute, so it covers exactly
        // the network call.
        loadingDialog = new LoadingDialog(this, R.style.ThemeDialogCustom);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Throws NullPointerException if setSupportActionBar left no action bar, so the two calls
        // below never run on null.
        Objects.requireNonNull(getSupportActionBar());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        appManager = new AppManager(getApplicationContext());

        // The application context outlives this activity; the background WebServices call and
        // ShowSnackBar's colour lookup use it.
        mContext = getApplicationContext();
        activity = MyNotificationsActivity.this;

        adapter = new RecipientAdapter(getApplicationContext());
        // The list must exist before setAdapter, because the ListView asks the adapter for
        // getCount, which reads this list.
        myNotificationLists = new ArrayList<>();
        listView.setAdapter(adapter);


        if (appManager.isNetworkAvailable())
        {
            GetMyNotifications();
        }
        else {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow hides the keyboard through AppManager and closes the screen,
        // returning to whatever started it.
        if (id == android.R.id.home) {
            appManager.hideSoftKeyBoard(this);
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * The view fields below belong to the adapter, not to a row, and are overwritten on every
     * getView call, so code that runs later must copy what it needs into locals.
     */
    private class RecipientAdapter extends BaseAdapter {

        Context context;
        LayoutInflater inflater;

        TextView notifyTitle, notifyDate, notifyMessage;
        ImageView notifyPoster;
        ProgressBar notifyProgress;
        RelativeLayout notifyPosterLayout;


        RecipientAdapter(Context context) {
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return myNotificationLists.size();
        }

        @Override
        public Object getItem(int i) {
            return myNotificationLists.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0, so ids cannot tell rows apart.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            try {


                MyNotificationList current = myNotificationLists.get(position);

                // A recycled row view is reused as is; only a fresh one is inflated, without a
                // parent, so all fields set below must be set on every call to avoid showing a
                // previous item's data.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.notify_list_item, null);
                }

                notifyTitle = convertView.findViewById(R.id.notify_title);
                notifyMessage = convertView.findViewById(R.id.notify_message);
                notifyDate = convertView.findViewById(R.id.notify_date);
                notifyPoster = convertView.findViewById(R.id.notify_poster);
                notifyProgress = convertView.findViewById(R.id.notify_progress);
                notifyPosterLayout = convertView.findViewById(R.id.notify_poster_layout);

                notifyTitle.setText(current.getTitle());
                notifyDate.setText(current.getTimestamp());
                notifyMessage.setText(current.getMessage());

                // A poster request is started only for a non-empty URL; other rows hide the
                // poster container.
                boolean hasPoster = current.getImageUrl()!=null && current.getImageUrl().length()>0;
                if (hasPoster) {
                     // Captures this row's progress bar, because by the time Glide calls back
                     // notifyProgress may point at a row bound later.
                     final ProgressBar rowProgress = notifyProgress;
                     appManager.loadImage(current.getImageUrl())
                             .listener(new RequestListener<String, GlideDrawable>() {
                                 @Override
                                 public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                     rowProgress.setVisibility(View.GONE);
                                     // Returning false lets Glide go on with its default handling
                                     // of the failure; the listener only hides the spinner.
                                     return false;
                                 }

                                 @Override
                                 public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                     rowProgress.setVisibility(View.GONE);
                                     // Returning false lets Glide still place the image into
                                     // notifyPoster.
                                     return false;
                                 }
                             })
                             .into(notifyPoster);

                }

                // Set for every row, including recycled ones, so a view reused from a poster row
                // is hidden when the new item has no URL.
                notifyPosterLayout.setVisibility(hasPoster ? View.VISIBLE : View.GONE);


                return convertView;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }


        }
    }

    /**
     * Checks the network again, since it may be called apart from onCreate. Clearing the list
     * first means a repeated call replaces entries rather than appending duplicates.
     */
    private void GetMyNotifications() {

        if (!appManager.isNetworkAvailable()) {
            ShowSnackBar(getString(R.string.No_any_internet_connection_found));
        } else {
            if (myNotificationLists.size()>0)
            {
                myNotificationLists.clear();
            }
            @SuppressLint("StaticFieldLeak")
            AsyncTask<String, Integer, String> updateloadTask = new AsyncTask<String, Integer, String>() {
                // doInBackground stores the response here and returns null, so onPostExecute reads
                // this field and its parameter s is always null.
                String result;

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    loadingDialog.show();
                }

                @Override
                protected String doInBackground(String... strings) {

                    try {
                        WebServices rws = new WebServices(mContext);
                        // On exception the text of the exception is stored instead, for example
                        // "java.io.IOException: timeout", which matches none of the prefixes below
                        // and is only logged.
                        result = rws.GetPushNotifications(appManager.getUserKey(),appManager.getTPin());
                    } catch (Exception e) {
                        result = e.toString();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    loadingDialog.dismiss();

                    Log.e(TAG, "Result from GetRecepients : " + result);

                    // The error responses "Error…", "COMMERROR…", "Invalid Input" and "Invalid
                    // TPin" have empty branches: nothing beyond the log above happens and the list
                    // stays as cleared.
                    if (result.startsWith("Error")) {
                    } else if (result.startsWith("COMMERROR")) {
                    } else if (result.equals("Invalid Input")) {
                    } else if (result.equals("Invalid TPin")) {
                    } else if (result.startsWith("100")) {
                        // A successful response is the "100" status code followed by the JSON payload
                        String responseJSONString = result.substring(3);
                        // For "100[{"title":"A",…}]" the substring from index 3 is
                        // "[{"title":"A",…}]", which is handed to the parser.
                        GetJSONFromResult(responseJSONString);
                        super.onPostExecute(s);
                    }
                }
            };

            updateloadTask.execute();
        }
    }

    /**
     * Expects a top-level JSON array. Input that is not an array, such as "{}" or an empty string,
     * throws in the constructor, so nothing is added and the catch only notifies the adapter of
     * the cleared list.
     */
    private void GetJSONFromResult(String responseJSONString) {
        try {
            JSONArray jsonArray = new JSONArray(responseJSONString);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                MyNotificationList myNotificationList = new MyNotificationList();
                // getString throws when a key is missing, which stops the loop; elements added
                // before that point stay in the list and the adapter is notified in the catch.
                myNotificationList.setTitle(jsonObject.getString("title"));
                myNotificationList.setMessage(jsonObject.getString("message"));
                myNotificationList.setImageUrl(jsonObject.getString("imageUrl"));
                myNotificationList.setTimestamp(jsonObject.getString("timestamp"));
                // All five keys are required; a missing one throws from getString, so the list
                // keeps the earlier elements.
                myNotificationList.setMultiCastId(jsonObject.getString("multiCastId"));
                myNotificationLists.add(myNotificationList);
            }
            // Runs on the main thread because onPostExecute calls this method, which is required
            // before the ListView re-reads the list.
            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            Log.e(TAG, " Error while GetJSONFromResult " + e.toString());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Holds one parsed notification; GetJSONFromResult fills title, message, imageUrl, timestamp
     * and multiCastId, and the adapter reads title, message, imageUrl and timestamp.
     */
    private class MyNotificationList {
        String title;
        String message;
        String notifyActivity;
        String imageUrl;
        String timestamp;
        String messageId;
        String multiCastId;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getNotifyActivity() {
            return notifyActivity;
        }

        public void setNotifyActivity(String notifyActivity) {
            this.notifyActivity = notifyActivity;
        }

        String getImageUrl() {
            return imageUrl;
        }

        void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getMultiCastId() {
            return multiCastId;
        }

        void setMultiCastId(String multiCastId) {
            this.multiCastId = multiCastId;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }
    }

    /**
     * Skips both a null message and the literal text "null", so a string resource or response with
     * that text shows nothing. The snackbar is anchored to mainLayout, which must already be set,
     * as it is in onCreate before any call.
     */
    private void ShowSnackBar(String Message) {
        if (Message != null && !Message.equals("null")) {
            Snackbar snackbar = Snackbar
                    .make(mainLayout, Message, Snackbar.LENGTH_LONG);

            View snackbarView = snackbar.getView();
            TextView textView = snackbarView.findViewById(R.id.snackbar_text);
            // Recolours the snackbar's built-in text view, found by the material library's
            // snackbar_text id, with colorAccent.
            textView.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            snackbar.show();
        }
    }



    @Override
    protected void onPause() {
        super.onPause();

    }


    public void hideSoftKeyBoard(Activity activity) {
        // Nothing is hidden when no view has focus, because the window token comes from the
        // focused view.
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Tells RetailerMainActivity's receiver to refresh balance and charts, through the "flag"
     * extra set to "refreshBalanceAndCharts".
     */
    public void broadcastMainActivity()
    {
        Intent intent = new Intent(RetailerMainActivity.BroadCastAction);
        intent.putExtra("flag","refreshBalanceAndCharts");
        // Uses the activity field, which is set only in onCreate, so this must not be called
        // before onCreate has run.
        activity.sendBroadcast(intent);
    }

}
