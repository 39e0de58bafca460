/*
 * A retailer profile screen that shows the user's details and lets them change the avatar, switch
 * the app language and log out. onCreate first shows the profile cached in Sql, then, when a
 * network is available, fetches it again through WebServices, caches it and redraws. Both paths go
 * through fetchDataFromJson, which reads the first object of a JSON array into UserProfile and
 * fills the text views. Image picking and permission results are forwarded to ImageUtils, whose
 * callbacks update the avatar and broadcast a refresh to RetailerMainActivity. A language change
 * and a confirmed logout both leave this screen and rebuild or close the main activity.
 */
package com.bramerel.ecaps.retailer;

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
import android.widget.Button;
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

public class RetailerProfileActivity extends AppCompatActivity implements ImageUtils.ImageAttachmentListener, ImageUtils.AndroidAppPermission {

    private String TAG = "RetailerProfileActivity ";
    private AppManager appManager;
    private Sql sql;
    /**
     * Replaced on each parse; it stays null until a profile first parses.
     */
    private UserProfile userProfile;
    private ImageView userImage;
    Context mcontext;
    ImageUtils imageutils;
    private Picasso userImagePicasso;
    private TextView userName;
    private TextView userID;
    private TextView role;
    private TextView mobile;
    private TextView company;
    private TextView dob;
    private TextView cnf;
    private TextView distributor;
    ApiUtils apiUtils;
    private TextView since;
    Spinner multiLanguage;


    @Override
    public void attachBaseContext(Context base) {
        // The base context is wrapped through LocaleHelper, with "en" given, before onCreate reads
        // any resources.
        super.attachBaseContext(LocaleHelper.onAttach(base, "en"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retailer_profile);
        // All setup sits in one try, so an exception at any step is printed and the steps after it
        // are skipped.
        try {

            Toolbar toolbar = findViewById(R.id.my_toolbar);
            setSupportActionBar(toolbar);
            setTitle(R.string.title_activity_retailer_main);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }
            // Throws when there is no action bar, and the surrounding catch absorbs it.
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);


            appManager = new AppManager(getApplicationContext());
            appManager.disableAutoFill(this);
            sql = new Sql(getApplicationContext());
            mcontext = getApplicationContext();
            userImage = findViewById(R.id.profile_userImage);
            LinearLayout ret_Logout = findViewById(R.id.retailer_logout);
            userName = findViewById(R.id.userName);
            TextView current_version = findViewById(R.id.current_version);
            userID = findViewById(R.id.userID);
            role = findViewById(R.id.role);
            mobile = findViewById(R.id.mobile);
            company = findViewById(R.id.company);
            dob = findViewById(R.id.dob);
            cnf = findViewById(R.id.cnf);
            distributor = findViewById(R.id.distributor);
            since = findViewById(R.id.since);


            //preview image
            userImagePicasso = Picasso.with(getApplicationContext());
            // This activity is passed to ImageUtils, and it implements ImageUtils' attachment and
            // permission listener interfaces.
            imageutils = new ImageUtils(this);
            // The default drawable is shown first, so the avatar is never empty while a saved
            // image is checked or when none exists.
            userImagePicasso.load(R.drawable.pay_launch)
                    .transform(new CircleTransform())
                    .into(userImage);

            // stored image is "<userKey>_SEP_<path>"
            if (!appManager.getImage().equals("")) {
                // The saved image is used only when its user key matches the current user. For
                // example, "U1_SEP_/x/a.jpg" gives ["U1", "/x/a.jpg"], and it is shown only for
                // user key U1.
                String[] imageString = appManager.getImage().split("_SEP_");
                if (imageString[0].equals(appManager.getUserKey()) && imageString[1] != null) {

                    File imgFile = new File(imageString[1]);

                    // A recorded path whose file is gone keeps the default avatar.
                    if (imgFile.exists()) {
                        userImagePicasso.load(imgFile)
                                .transform(new CircleTransform())
                                .into(userImage);
                    } else {
                        Log.e(TAG, "Image does't exits ");
                    }
                } else {
                    Log.e(TAG, "Image does't exits ");
                }
            } else {
                Log.e(TAG, "Image empty ");
            }

            userImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the ImageUtils picker; its results come back through onActivityResult
                    // below.
                    imageutils.imagepicker(1);
                }
            });

            //logout
            ret_Logout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logout();
                }
            });

            current_version.setText(appManager.versionNo);
            // The cached profile is drawn at once, and the online refresh follows when a network
            // is available.
            getOfflineProfile();


            apiUtils = new ApiUtils();
            multiLanguage = findViewById(R.id.language);

            // Both overrides only call super, so this behaves as a plain ArrayAdapter.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    return v;
                }

                @Override
                public int getCount() {
                    return super.getCount();
                }
            };
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            multiLanguage.setAdapter(adapter);
            // The prompt takes position 0, so language i from apiUtils.languages sits at position
            // i.
            adapter.add("Select Language");
            adapter.addAll(apiUtils.languages);
            multiLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // The cases assume apiUtils.languages lists English, Gujarati, Hindi, Kannada,
                    // Malayalam, Marathi, Tamil, Telugu and Punjabi in that order. Position 0,
                    // including the selection the spinner reports when first shown, does nothing,
                    // and so does any position above 9.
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

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The language is saved through LocaleHelper and the resources configuration is updated. The
     * current main activity is finished through its static reference and a new one started, so the
     * rest of the app is rebuilt in the new language; RetailerMainActivity.finishActivity must
     * hold a live instance.
     */
    public void setLocale(String lang) {
        Context context = LocaleHelper.setLocale(RetailerProfileActivity.this, lang);
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        resources.updateConfiguration(resources.getConfiguration(), displayMetrics);

        RetailerMainActivity.finishActivity.finish();
        startActivity(new Intent(RetailerProfileActivity.this,RetailerMainActivity.class));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The reply is carried in the result field, as doInBackground returns null. Any error shape
     * returns early, leaving the cache and the views as the offline profile drew them.
     */
    private void getOnlineProfile() {
        new AsyncTask<String, Integer, String>() {
            String result;

            @Override
            protected String doInBackground(String... strings) {
                try {
                    WebServices webServices = new WebServices(getApplicationContext());
                    Log.i(TAG, "User Key : " + appManager.getUserKey());
                    result = webServices.GetUserProfile(appManager.getUserKey(), appManager.getTPin().trim(), appManager.getCourier());
                } catch (Exception exe) {
                    result = "Error " + exe.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                Log.e(TAG, "UserProfile result : " + result);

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
                // The reply is cached with the current time before drawing, so the next visit can
                // show it offline.
                sql.InsertInUserProfile(result, AppManager.getCurrentMilli());
                fetchDataFromJson(result);
                super.onPostExecute(s);
            }
        }.execute();
    }


    /**
     * An empty string from Sql means nothing is cached, and then only the online fetch can fill
     * the screen.
     */
    private void getOfflineProfile() {
        String offlineProfile = sql.getUserProfile();
        if (!offlineProfile.equals("")) {
            fetchDataFromJson(offlineProfile);
        }

        if (appManager.isNetworkAvailable()) {
            getOnlineProfile();
        }

    }


    /**
     * Parsing and drawing are guarded separately: a parse failure is logged, and the drawing step
     * still runs with whatever userProfile then holds. getString throws on any missing key, so the
     * first absent field stops the remaining setters.
     */
    private void fetchDataFromJson(String JSON) {
        try {

            JSONObject jsonObject = new JSONArray(JSON).getJSONObject(0);
            userProfile = new UserProfile();
            userProfile.setUserID(jsonObject.getString("UserID"));
            userProfile.setUserRole(jsonObject.getString("UserRole"));
            userProfile.setFirstName(jsonObject.getString("FirstName"));
            userProfile.setLastName(jsonObject.getString("LastName"));
            userProfile.setDateOfBirth(jsonObject.getString("DateOfBirth"));
            userProfile.setUserCnF(jsonObject.getString("CNFName"));
            userProfile.setUserDistributor(jsonObject.getString("DistributorName"));
            userProfile.setUserMob(jsonObject.getString("UserMob"));
            userProfile.setCompanyName(jsonObject.getString("CompanyName"));
            userProfile.setAddedOn(jsonObject.getString("AddedOn"));
        } catch (Exception ex) {
            Log.e(TAG, "Error while convert json : " + ex.toString());

        }
        try {
            userName.setText(userProfile.getFirstName() + " " + userProfile.getLastName());
            role.setText(userProfile.getUserRole());
            userID.setText(userProfile.getUserID());
            mobile.setText(userProfile.getUserMob());
            company.setText(userProfile.getCompanyName());
            // Only the text before the first space is shown, so a value with a time part after a
            // space is cut to its first part; the same applies to since below.
            dob.setText(userProfile.getDateOfBirth().split(" ")[0]);
            cnf.setText(userProfile.getUserCnF());
            distributor.setText(userProfile.getUserDistributor());
            since.setText(userProfile.getAddedOn().split(" ")[0]);
        } catch (Exception e) {
            Log.e(TAG, "Error when showing data " + e.toString());
        }
    }

    /**
     * A plain holder filled by fetchDataFromJson and read back when drawing.
     */
    private class UserProfile {
        String UserID, UserRole, FirstName, LastName, DateOfBirth, UserCnF, UserDistributor, UserMob, CompanyName, AddedOn;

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

        public void setUserCnF(String userCnF) {
            UserCnF = userCnF;
        }

        public void setUserDistributor(String userDistributor) {
            UserDistributor = userDistributor;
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

        public String getUserCnF() {
            return UserCnF;
        }

        public String getUserDistributor() {
            return UserDistributor;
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
    }

    /**
     * Asks for confirmation first. On "Yes" it clears the session through AppManager, resets the
     * locale to "en", opens SignUpActivity, and broadcasts a "destroy" flag on
     * RetailerMainActivity's action before finishing.
     */
    private void logout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        builder.setTitle("Logout")
                .setMessage("Are your sure?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        appManager.logout();
                        appManager.setLocale(RetailerProfileActivity.this,"en");
                        startActivity(new Intent(RetailerProfileActivity.this, SignUpActivity.class));
                        Intent intent = new Intent(RetailerMainActivity.BroadCastAction);
                        intent.putExtra("flag", "destroy");
                        sendBroadcast(intent);
                        finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // AlertDialog buttons exist only once the dialog is shown, so they are coloured after
        // show().
        Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);

        negativeButton.setTextColor(getResources().getColor(R.color.colorPrimaryText));
        positiveButton.setTextColor(getResources().getColor(R.color.colorPrimary));

    }

    /**
     * Tells RetailerMainActivity, through its broadcast action, to redraw the avatar with the
     * "refreshAvatarImage" flag.
     */
    private void broadcastMainActivity() {
        Intent intent = new Intent(RetailerMainActivity.BroadCastAction);
        intent.putExtra("flag", "refreshAvatarImage");
        sendBroadcast(intent);
    }


    //image utils

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed on, so ImageUtils can recognise its own requests.
        imageutils.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Permission replies go to ImageUtils, which requested them.
        imageutils.request_permission_result(requestCode, permissions, grantResults);
    }

    @Override

    public void image_attachment(int from, String filename, Bitmap file, Uri uri) {

        try {
            // The picked bitmap is written under the external storage directory in
            // PayBingo/Images/, while the avatar on screen is loaded from the returned uri.
            String image_path = Environment.getExternalStorageDirectory() + File.separator + "PayBingo" + File.separator + "Images" + File.separator;
            imageutils.createImage(file, filename, image_path, true);
            userImagePicasso.load(uri)
                    .transform(new CircleTransform())
                    .into(userImage);
            broadcastMainActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void image_removedLister(int from) {
        try {

            // Clearing the saved image makes the next visit fall back to the default avatar, as
            // the check in onCreate sees an empty value.
            appManager.setImage("");
            broadcastMainActivity();
            userImagePicasso.load(R.drawable.pay_launch)
                    .transform(new CircleTransform())
                    .into(userImage);
            broadcastMainActivity();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void continuePermissionApp(boolean need) {

    }

}
