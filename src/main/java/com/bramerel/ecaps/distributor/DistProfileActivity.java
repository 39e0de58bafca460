/*
 * Shows the distributor's profile screen by filling labelled fields from a cached profile JSON
 * kept in Sql, then, when the network is up, fetching a fresh copy from WebServices on a
 * background task, caching it and redrawing. The avatar is loaded from a path that AppManager
 * stores as "<userKey>_SEP_<path>", and a drawable is shown when that path is not usable. Picking
 * or removing an avatar goes through ImageUtils callbacks, and afterwards a broadcast tells
 * DistMainActivity to refresh its copy. A language spinner rebuilds DistMainActivity under a new
 * locale, and logout clears the session, opens sign-up and broadcasts a destroy flag.
 * onActivityResult and permission results must be forwarded to ImageUtils, or its callbacks never
 * arrive.
 */
package com.bramerel.ecaps.distributor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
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

import androidx.appcompat.app.ActionBar;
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

/**
 * ImageUtils reports picker outcomes through the two listener interfaces implemented here:
 * image_attachment for a new picture and image_removedLister for a removal.
 */
public class DistProfileActivity extends AppCompatActivity implements ImageUtils.ImageAttachmentListener, ImageUtils.AndroidAppPermission {


    private AppManager appManager;
    private TextView userID, role, mobile, company, dob, cnf, pan, aadhar, voterID, since;
    private Sql sql;

    private ImageView userImage;
    ImageUtils imageutils;
    private Picasso userImagePicasso;
    /**
     * Holds the most recently parsed profile. If a later parse fails before a new instance is
     * created, this keeps the older profile and that one is drawn again.
     */
    private UserProfile userProfile;
    private TextView userName;
    private String TAG="DistProfileActivity ";
    ApiUtils apiUtils;
    Spinner multiLanguage;
    @Override
    protected void attachBaseContext(Context newBase) {
        // Resources resolved after this call come from the context that LocaleHelper.onAttach
        // returns, with "en" passed to it, so the layout inflated in onCreate already uses that
        // locale.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dist_profile);

        // All of setup shares this one try. An exception at any step skips everything after it,
        // including listeners, the profile load and the spinner, and only prints the stack trace.
        try {
            Toolbar toolbar = findViewById(R.id.my_toolbar);
            setSupportActionBar(toolbar);

            setTitle(R.string.title_activity_dist_main);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }
            // requireNonNull throws when no action bar was set, and the outer catch then drops the
            // rest of onCreate.
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);


            appManager = new AppManager(getApplicationContext());
            appManager.disableAutoFill(this);
            sql = new Sql(getApplicationContext());
            imageutils = new ImageUtils(this);

            userImage = findViewById(R.id.profile_userImage);
            userName = findViewById(R.id.userName);
            TextView versionNo = findViewById(R.id.current_version);
            LinearLayout logout = findViewById(R.id.retailer_logout);

            userID = findViewById(R.id.userID);
            role = findViewById(R.id.role);
            mobile = findViewById(R.id.mobile);
            company = findViewById(R.id.company);
            dob = findViewById(R.id.dob);
            cnf = findViewById(R.id.cnf);
            pan = findViewById(R.id.panCard);
            aadhar = findViewById(R.id.aadhaarCard);
            voterID = findViewById(R.id.voterId);
            since = findViewById(R.id.since);
            // The placeholder drawable is loaded first, so the avatar still shows a circular image
            // when the stored file is missing or the stored value is rejected below.
            userImagePicasso = Picasso.with(getApplicationContext());
            userImagePicasso
                    .load(R.drawable.pay_launch)
                    .transform(new CircleTransform())
                    .into(userImage);
            versionNo.setText(appManager.versionNo);

            // A stored image is shown only when its key segment equals the current user key, so an
            // avatar saved under another account is ignored. For example, with user key abc, the
            // value "abc_SEP_/x/y.jpg" loads /x/y.jpg. A value without "_SEP_" splits into one
            // element, so images[1] throws and the outer catch ends setup.
            if (!appManager.getImage().equals("")) {
                // Stored image value has the form "<userKey>_SEP_<filePath>"
                String[] images = appManager.getImage().split("_SEP_");
                if (images[0].equals(appManager.getUserKey()) && images[1] != null) {
                    File ImageFromCamera = new File(images[1]);
                    if (ImageFromCamera.exists()) {
                        userImagePicasso
                                .load(ImageFromCamera)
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

            // Tapping the avatar opens the ImageUtils picker. Its result comes back through
            // onActivityResult, then imageutils, and finally image_attachment or
            // image_removedLister.
            userImage.setOnClickListener(view -> {
                imageutils.imagepicker(1);
            });

            logout.setOnClickListener(view1 -> {
                logout();
            });

            // Runs after every view above is bound, because fetchDataFromJson writes to those
            // TextViews right away.
            getOfflineProfile();

            apiUtils=new ApiUtils();
            multiLanguage=findViewById(R.id.language);
            ArrayAdapter<String> data2 = new ArrayAdapter<String>(this,                           android.R.layout.simple_spinner_item){
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    return view;
                }

                @Override
                public int getCount() {
                    int count = super.getCount();
                    return count ;
                }
            };
            data2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            multiLanguage.setAdapter(data2);
            // The prompt sits at position 0, so the languages start at position 1. The switch
            // below assumes apiUtils.languages lists them in its case order. Items added after
            // setAdapter still appear, because ArrayAdapter.add notifies the spinner.
            data2.add("Select Language");
            data2.addAll(apiUtils.languages);


            // Spinner reports its first selection, position 0, when it is laid out. That lands in
            // the default branch and does nothing, so the screen does not restart just by opening.
            multiLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    // Maps the spinner position to a locale code. For example, position 3 calls
                    // setLocale("hi") and shows the Hindi toast. Position 0 or any position beyond
                    // 9 does nothing.
                    switch (i) {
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
                        default:
                            break;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Pushes the locale that LocaleHelper.setLocale applied back into the resources configuration.
     * It then finishes the running DistMainActivity through its static reference, starts a new one
     * and closes this screen, so the main screen inflates again in the chosen language.
     */
    public void setLocale(String lang) {
        Context context = LocaleHelper.setLocale(this, lang);
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();

        resources.updateConfiguration(configuration, displayMetrics);

       DistMainActivity.finishActivity.finish();
        Intent intent = new Intent(this, DistMainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow just closes this screen and returns to whatever is below it in the
        // back stack.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /*
     * This method is fetching user details from server
     */
    private void getOnlineProfile() {
        // The server reply travels in the field result, not in the return value. doInBackground
        // returns null, so message is null in onPostExecute, which reads the field instead.
        // AsyncTask makes the background write visible on the UI thread.
        AsyncTask<String, Integer, String> task = new AsyncTask<String, Integer, String>() {

            String result;

            @Override
            protected String doInBackground(String... params) {
                try {

                    WebServices webServices = new WebServices(getApplicationContext());
                    Log.i(TAG, "User Key : " + appManager.getUserKey());

                    // Sends the user key, the trimmed TPin and the courier value stored in
                    // AppManager.
                    result = webServices.GetUserProfile(
                            appManager.getUserKey(),
                            appManager.getTPin().trim(),
                            appManager.getCourier()
                    );

                } catch (Exception e) {
                    // A thrown exception is stored as its text with an "Error" prefix, so the
                    // first string test in onPostExecute drops it.
                    result = "Error " + e.toString();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String message) {
                Log.e(TAG, "UserProfile result : " + result);
                // Replies starting with "Error" or "COMMERROR", or exactly equal to "Invalid
                // Input" or "Invalid TPin", are dropped, and the cached profile stays on screen.
                // Any other text is treated as profile JSON.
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
                // The reply is cached with the current time before it is parsed. A reply that
                // passes the filters but is not valid JSON is therefore still stored, and
                // getOfflineProfile reads it on the next visit.
                sql.InsertInUserProfile(result, AppManager.getCurrentMilli());
                fetchDataFromJson(result);
                super.onPostExecute(message);
            }
        };
        task.execute();
    }

    private void getOfflineProfile() {
        // The cached copy is drawn immediately so the screen is not blank while offline. If
        // nothing is cached, the fields stay empty until the online reply arrives and overwrites
        // them.
        String result = sql.getUserProfile();

        if (!result.equals("")) {
            fetchDataFromJson(result);
        }

        if (appManager.isNetworkAvailable()) {
            getOnlineProfile();
        }
    }

    private void fetchDataFromJson(String result) {

        try {
            // Expects a JSON array and uses only its first object. getString throws on any missing
            // key, which stops the remaining setters and leaves those fields null in the new
            // UserProfile.
            JSONArray array = new JSONArray(result);
            JSONObject jsonObject = array.getJSONObject(0);

            userProfile = new UserProfile();
            userProfile.setUserID(jsonObject.getString("UserID"));
            userProfile.setUserRole(jsonObject.getString("UserRole"));
            userProfile.setFirstName(jsonObject.getString("FirstName"));
            userProfile.setLastName(jsonObject.getString("LastName"));
            userProfile.setDateOfBirth(jsonObject.getString("DateOfBirth"));
            userProfile.setUserCnF(jsonObject.getString("CNFName"));
            userProfile.setPAN(jsonObject.getString("PANCardNumber"));
            userProfile.setAadhar(jsonObject.getString("AadharCardNumber"));
            userProfile.setVoterId(jsonObject.getString("UserVoterID"));
            userProfile.setUserMob(jsonObject.getString("UserMob"));
            userProfile.setCompanyName(jsonObject.getString("CompanyName"));
            userProfile.setAddedOn(jsonObject.getString("AddedOn"));
        } catch (Exception ex) {
            Log.e(TAG, "Error while convert json : " + ex.toString());
        }

        try {
            // Runs even when parsing failed. If the array itself could not be parsed, the previous
            // userProfile is drawn again, or, on the first load, its null reference throws and is
            // only logged.
            userName.setText(String.format("%s %s", userProfile.getFirstName(), userProfile.getLastName()));
            role.setText(userProfile.getUserRole());
            userID.setText(userProfile.getUserID());
            mobile.setText(userProfile.getUserMob());
            company.setText(userProfile.getCompanyName());
            // Keeps only the text before the first space, so a value "A B" shows as "A".
            dob.setText(userProfile.getDateOfBirth().split(" ")[0]);
            cnf.setText(userProfile.getUserCnF());

            // Empty identity numbers are shown as "---". A field left null by a failed parse
            // throws here and stops the remaining labels.
            if (userProfile.getPAN().equals("")) {
                pan.setText("---");
            } else {
                pan.setText(userProfile.getPAN());
            }

            if (userProfile.getAadhar().equals("")) {
                aadhar.setText("---");
            } else {
                aadhar.setText(userProfile.getAadhar());
            }

            if (userProfile.getVoterId().equals("")) {
                voterID.setText("---");
            } else {
                voterID.setText(userProfile.getVoterId());
            }

            since.setText(userProfile.getAddedOn().split(" ")[0]);
        } catch (Exception e) {
            Log.e(TAG, "Error when showing data " + e.toString());
        }
    }


    /**
     * Asks for confirmation first. On "Yes" it clears the session, resets the locale to "en",
     * opens SignUpActivity, broadcasts the "destroy" flag so DistMainActivity closes, and finishes
     * this screen. On "No" it only dismisses the dialog.
     */
    private void logout() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        builder.setTitle("Logout");
        builder.setMessage("Are you sure?");

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                appManager.logout();
                appManager.setLocale(DistProfileActivity.this,"en");
                startActivity(new Intent(DistProfileActivity.this, SignUpActivity.class));
                Intent intent = new Intent(DistMainActivity.BroadCastAction);
                intent.putExtra("flag", "destroy");
                sendBroadcast(intent);
                finish();
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
        // Button colours are set after show(), because AlertDialog.getButton returns null until
        // the dialog has been shown.
        dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimaryText));
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
    }


    /**
     * Notifies the distributor main activity to refresh the avatar image
     */
    private void broadcastMainActivity() {
        // DistMainActivity reacts to the "refreshAvatarImage" flag on BroadCastAction, so its
        // avatar follows changes made on this screen.
        Intent intent = new Intent(DistMainActivity.BroadCastAction);
        intent.putExtra("flag", "refreshAvatarImage");
        sendBroadcast(intent);
    }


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
        // ImageUtils needs the camera or gallery result to build the image and call
        // image_attachment. Without this forwarding, picking an image has no effect.
        imageutils.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // redirect to utils
        imageutils.request_permission_result(requestCode, permissions, grantResults);
    }

    @Override
    public void image_attachment(int from, String filename, Bitmap file, Uri uri) {
        try {
            // The picked bitmap is written under the PayBingo/Images folder of external storage
            // through ImageUtils.createImage. The on-screen avatar, however, is loaded from the
            // uri that the picker returned.
            String path = Environment.getExternalStorageDirectory() + File.separator + "PayBingo" + File.separator + "Images" + File.separator;
            imageutils.createImage(file, filename, path, true);
            /**
             * Set image to Imageview after selecting from gallery or capture from camera
             */
            userImagePicasso
                    .load(uri)
                    .transform(new CircleTransform())
                    .into(userImage);
            // Sent after the new image is displayed, so the main screen can pick up the change.
            broadcastMainActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void image_removedLister(int from) {
        try {
            // Clearing the stored value makes the next onCreate take the "Image empty" branch and
            // show the placeholder. The main screen is notified both before and after the
            // placeholder is loaded here.
            appManager.setImage("");
            broadcastMainActivity();
            userImagePicasso
                    .load(R.drawable.pay_launch)
                    .transform(new CircleTransform())
                    .into(userImage);
            broadcastMainActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void continuePermissionApp(boolean from) {

    }

    /**
     * Plain holder for one parsed profile. Every field is null until fetchDataFromJson sets it,
     * and nothing else in this class writes to it.
     */
    private class UserProfile {
        String UserID, UserRole, PAN, Aadhar, VoterId, UserMob, FirstName, LastName, DateOfBirth, CompanyName, UserCnF, AddedOn;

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

        public void setAadhar(String aadhar) {
            Aadhar = aadhar;
        }

        public void setPAN(String PAN) {
            this.PAN = PAN;
        }

        public void setVoterId(String voterId) {
            VoterId = voterId;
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

        public String getAadhar() {
            return Aadhar;
        }

        public String getPAN() {
            return PAN;
        }

        public String getVoterId() {
            return VoterId;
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
}
