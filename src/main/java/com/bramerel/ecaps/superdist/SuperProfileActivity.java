/*
 * Shows the signed-in user's profile and lets them change the avatar, switch the app language or
 * log out. Profile JSON is read from the local Sql cache first so the screen fills at once; if the
 * network is up, a background call fetches it again, stores it in the cache and redraws the same
 * views. Avatar picks and removals come back from ImageUtils through the listener callbacks, and
 * each one broadcasts to SuperDistMainActivity so its avatar can refresh. A language choice and
 * logout both end this screen and the main activity and start a new one.
 */
package com.bramerel.ecaps.superdist;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.R;
import com.bramerel.ecaps.SignUpActivity;
import com.bramerel.ecaps.Sql;
import com.bramerel.ecaps.WebServices;
import com.bramerel.ecaps.app.ApiUtils;
import com.bramerel.ecaps.app.ImageUtils;
import com.bramerel.ecaps.app.LocaleHelper;
import com.bramerel.ecaps.picasso.CircleTransform;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class SuperProfileActivity extends AppCompatActivity implements ImageUtils.ImageAttachmentListener, ImageUtils.AndroidAppPermission {

    // DashBoard - Profile Activity
    private AppManager appManager;

    private String TAG = "SuperProfileActivity ";
    private Sql sql;

    private TextView aadhar, userName, userID, dob, pan, role, mobile, company, since;

    private ImageView userImage;
    private Picasso userImagePicasso;
    ImageUtils imageutils;

    Spinner multiLanguage;
    ApiUtils apiUtils;



    /**
     * Runs before onCreate on every creation, so "en" is handed to LocaleHelper.onAttach each time
     * this activity is built.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        String newLanguage = "en";
        super.attachBaseContext(LocaleHelper.onAttach(newBase, newLanguage));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_profile);

        Toolbar myToolbar=findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);

        // All setup runs inside one try, so an exception at any step skips every later step,
        // including the listeners, the profile load and the language spinner, and is only printed.
        try {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }

            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            appManager = new AppManager(getApplicationContext());
            appManager.disableAutoFill(this);
            sql = new Sql(getApplicationContext());
            imageutils = new ImageUtils(this);


            // Assign Value
            userImage = findViewById(R.id.profile_userImage);
            LinearLayout logoutLayout = findViewById(R.id.retailer_logout);

            TextView version = findViewById(R.id.current_version);

            userName = findViewById(R.id.userName);
            userID = findViewById(R.id.userID);
            role = findViewById(R.id.role);
            mobile = findViewById(R.id.mobile);
            company = findViewById(R.id.company);
            dob = findViewById(R.id.dob);
            pan = findViewById(R.id.panCard);
            aadhar = findViewById(R.id.aadhaarCard);
            since = findViewById(R.id.since);

            // picasso
            userImagePicasso = Picasso.with(getApplicationContext());

            // Default
            userImagePicasso.load(R.drawable.pay_launch).transform(new CircleTransform()).into(userImage);

            version.setText(appManager.versionNo);

            // The stored image value holds the owner's user key and a file path joined by "_SEP_";
            // the saved file is loaded only when that key matches the current user and the file
            // still exists, otherwise the default set just above stays.
            if (!appManager.getImage().equals("")) {
                String[] imgSplit = appManager.getImage().split("_SEP_");
                if (imgSplit[0].equals(appManager.getUserKey()) && imgSplit[1] != null) {
                    File imgFile = new File(imgSplit[1]);
                    if (imgFile.exists()) {
                        userImagePicasso.load(imgFile).transform(new CircleTransform()).into(userImage);
                    } else {
                        Log.e(TAG, "Image does't exits ");
                    }
                } else {
                    Log.e(TAG, "Image does't exits ");
                }
            } else {
                Log.e(TAG, "Image empty ");
            }

            // Listener
            userImage.setOnClickListener((v) -> {
                imageutils.imagepicker(1);
            });

            logoutLayout.setOnClickListener((View v) -> {
                logout();
            });

            // Called after the views are found, because fetchDataFromJson writes straight into
            // them.
            getOfflineProfile();

            //-------------------------------select different languages
            apiUtils = new ApiUtils();
            multiLanguage = findViewById(R.id.language);
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    return super.getView(position, convertView, parent);
                }

                @Override
                public int getCount() {
                    return (super.getCount());
                }
            };
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            multiLanguage.setAdapter(adapter);
            // Position 0 holds this placeholder; the switch has no case 0, so the selection
            // callback the spinner fires when it is first set up changes nothing.
            adapter.add("Select Language");
            adapter.addAll(apiUtils.languages);

            multiLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Positions 1 to 9 map to fixed locale codes and toast texts, which match only
                    // while apiUtils.languages lists the languages in this order.
                    switch (position) {
                        case 1:
                            setLocale("en");
                            appManager.showToast("You have selected English");
                            break;
                        case 2:
                            setLocale("gu");
                            appManager.showToast("You have selected Gujarati");
                            break;

                        case 3:
                            setLocale("hi");
                            appManager.showToast("You have selected Hindi");
                            break;

                        case 4:
                            setLocale("kn");
                            appManager.showToast("You have selected Kannada");
                            break;

                        case 5:
                            setLocale("ml");
                            appManager.showToast("You have selected Malayalam");
                            break;

                        case 6:
                            setLocale("mr");
                            appManager.showToast("You have selected Marathi");
                            break;

                        case 7:
                            setLocale("ta");
                            appManager.showToast("You have selected Tamil");
                            break;

                        case 8:
                            setLocale("te");
                            appManager.showToast("You have selected Telugu");
                            break;

                        case 9:
                            setLocale("pa");
                            appManager.showToast("You have selected Punjabi");
                            break;

                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });



        } catch (Exception ex) {
            ex.printStackTrace();
        }



    }
    /**
     * Applies the chosen locale, then finishes the running main activity through its static
     * reference, starts a new one and finishes this screen, so both are built again under the new
     * language.
     */
    public void setLocale(String lang) {
        Context context = LocaleHelper.setLocale(SuperProfileActivity.this, lang);
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        resources.updateConfiguration(resources.getConfiguration(), displayMetrics);
        SuperDistMainActivity.finishActivity.finish();
        Intent restart = new Intent(this, SuperDistMainActivity.class);
        startActivity(restart);
        finish();
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }


    // Get from Online
    private void getOnlineProfile() {

        // doInBackground always returns null and leaves the reply in the result field, which
        // onPostExecute reads on the main thread instead of its parameter.
        new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected String doInBackground(String... params) {
                try {
                    WebServices webServices = new WebServices(getApplicationContext());
                    Log.i(TAG, "User Key : " + appManager.getUserKey());
                    result = webServices.GetUserProfile(appManager.getUserKey(), appManager.getTPin().trim(), appManager.getCourier());

                } catch (Exception ex) {
                    // Failures become text starting with "Error", which onPostExecute filters out
                    // like the server's own error replies.
                    result = "Error " + ex.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {

                Log.e(TAG, "UserProfile result : " + result);

                // Any error reply, whether a caught exception, "Invalid Input", "Invalid TPin" or
                // a reply starting with "COMMERROR", returns early, so the cached profile already
                // on screen stays and the cache is not overwritten.
                if (result.startsWith("Error")) {
                    return;
                }

                if (result.equals("Invalid Input")) {
                    return;
                }

                if (result.equals("Invalid TPin")) {
                    return;
                }

                if (result.startsWith("COMMERROR")) {
                    return;
                }

                // Insert Into Sqlite
                sql.InsertInUserProfile(result, AppManager.getCurrentMilli());

                fetchDataFromJson(result);

                super.onPostExecute(s);
            }
        }.execute();
    }

    /**
     * An empty cache skips the first draw; the network refresh is attempted either way and redraws
     * the views if it succeeds.
     */
    private void getOfflineProfile() {

        String jsonResult = sql.getUserProfile();

        if (!jsonResult.equals("")) {
            fetchDataFromJson(jsonResult);
        }

        if (appManager.isNetworkAvailable()) {
            getOnlineProfile();
        }

    }

    /**
     * Expects a JSON array whose first element is the profile; empty PAN or Aadhaar numbers are
     * stored as "---" so the views show a dash instead of a blank.
     */
    private void fetchDataFromJson(String JSON) {

        try {

            JSONArray Result = new JSONArray(JSON);
            JSONObject profileJSON = Result.getJSONObject(0);

            userProfile = new UserProfile();

            userProfile.setUserID(profileJSON.getString("UserID"));
            userProfile.setUserRole(profileJSON.getString("UserRole"));
            userProfile.setFirstName(profileJSON.getString("FirstName"));
            userProfile.setLastName(profileJSON.getString("LastName"));
            userProfile.setDateOfBirth(profileJSON.getString("DateOfBirth"));
            userProfile.setUserMob(profileJSON.getString("UserMob"));
            userProfile.setCompanyName(profileJSON.getString("CompanyName"));
            userProfile.setAddedOn(profileJSON.getString("AddedOn"));
            
            
            if (profileJSON.getString("PANCardNumber").equals("")) {
                userProfile.setPAN("---");
            } else {
                userProfile.setPAN(profileJSON.getString("PANCardNumber"));
            }

            if (profileJSON.getString("AadharCardNumber").equals("")) {
                userProfile.setAadhar("---");
            } else {
                userProfile.setAadhar(profileJSON.getString("AadharCardNumber"));
            }

        } catch (Exception ex) {
            Log.e(TAG, "Error while convert json : " + ex.toString());
        }

        // Show Data in UI

        try {

            userName.setText(userProfile.getFirstName() + " " + userProfile.getLastName());
            userID.setText(userProfile.getUserID());
            role.setText(userProfile.getUserRole());
            mobile.setText(userProfile.getUserMob());
            company.setText(userProfile.getCompanyName());
            // Keeps only the text before the first space, so a date followed by a time shows just
            // the date; the same is done for the added-on value.
            dob.setText(userProfile.getDateOfBirth().split(" ")[0]);
            pan.setText(userProfile.getPAN());
            aadhar.setText(userProfile.getAadhar());
            since.setText(userProfile.getAddedOn().split(" ")[0]);

        } catch (Exception ex) {
            Log.e(TAG, "Error when showing data " + ex.toString());
        }
    }

    private void logout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        builder.setTitle("Logout");
        builder.setMessage("Are your sure?");

        // On confirmation the session is cleared and the locale reset to "en" before the sign-up
        // screen starts; the "destroy" broadcast then asks the main activity to close, and this
        // screen finishes.
        builder.setPositiveButton("Yes", (DialogInterface dialog, int which) -> {

            appManager.logout();
            appManager.setLocale(SuperProfileActivity.this, "en");
            startActivity(new Intent(SuperProfileActivity.this, SignUpActivity.class));
            Intent broadCastIntent = new Intent(SuperDistMainActivity.BroadCastAction);
            broadCastIntent.putExtra("flag", "destroy");
            sendBroadcast(broadCastIntent);
            finish();

        });

        builder.setNegativeButton("No", (DialogInterface dialog, int which) -> {
            dialog.cancel();
        });

        AlertDialog dialog = builder.create();
        dialog.show();
        // The button colours are set after show(), because AlertDialog creates its buttons only
        // when it is shown and getButton returns null before that.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimaryText));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));

    }

    /**
     * Sends "refreshAvatarImage" on the action SuperDistMainActivity listens to, so the main
     * screen reloads the avatar after it changes here.
     */
    private void broadcastMainActivity() {
        Intent broadCastIntent = new Intent(SuperDistMainActivity.BroadCastAction);
        broadCastIntent.putExtra("flag", "refreshAvatarImage");
        sendBroadcast(broadCastIntent);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    // Attach Image
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        imageutils.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        imageutils.request_permission_result(requestCode, permissions, grantResults);
    }

    @Override
    public void image_attachment(int from, String filename, Bitmap file, Uri uri) {

        try {

            // The picked bitmap is saved under PayBingo/Images on external storage, and the view
            // then loads the picked uri directly rather than the saved copy.
            String newPath = Environment.getExternalStorageDirectory() + File.separator + "PayBingo" + File.separator + "Images" + File.separator;

            imageutils.createImage(file, filename, newPath, true);

            userImagePicasso.load(uri).transform(new CircleTransform()).into(userImage);

            broadcastMainActivity();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing the stored image value makes the next onCreate fall back to the default picture,
     * which is also shown at once here.
     */
    @Override
    public void image_removedLister(int from) {
        try {
            appManager.setImage("");
            broadcastMainActivity();
            userImagePicasso.load(R.drawable.pay_launch).transform(new CircleTransform()).into(userImage);
            broadcastMainActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void continuePermissionApp(boolean from) {

    }


    // JSON
    private UserProfile userProfile;

    /**
     * Holds the fields fetchDataFromJson reads from the profile JSON; a new instance replaces
     * userProfile on each parse, and the display step reads it through the getters.
     */
    private class UserProfile {

        String UserID;
        String UserRole;
        String FirstName;
        String LastName;
        String DateOfBirth;
        String UserMob;
        String CompanyName;
        String AddedOn;
        String Aadhar;
        String PAN;

        public void setAddedOn(String addedOn) {
            AddedOn = addedOn;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public void setDateOfBirth(String dateOfBirth) {
            DateOfBirth = dateOfBirth;
        }

        public void setFirstName(String firstName) {
            FirstName = firstName;
        }

        public void setLastName(String lastName) {
            LastName = lastName;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public void setUserMob(String userMob) {
            UserMob = userMob;
        }

        public void setUserRole(String userRole) {
            UserRole = userRole;
        }

        public void setAadhar(String aadhar) {
            Aadhar = aadhar;
        }

        public void setPAN(String PAN) {
            this.PAN = PAN;
        }

        public String getAddedOn() {
            return AddedOn;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public String getDateOfBirth() {
            return DateOfBirth;
        }

        public String getFirstName() {
            return FirstName;
        }

        public String getLastName() {
            return LastName;
        }

        public String getUserID() {
            return UserID;
        }

        public String getUserMob() {
            return UserMob;
        }

        public String getUserRole() {
            return UserRole;
        }

        public String getAadhar() {
            return Aadhar;
        }

        public String getPAN() {
            return PAN;
        }

    }

}
