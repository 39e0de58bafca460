/*
 * Wraps one Context so that screens can read and write per-user values in a private
 * SharedPreferences file whose name comes from ApiUtils. These values include IDs, keys, role,
 * profile fields, the PIN, the hash string, terms acceptance and the last SMS time. Two boolean
 * flags go to the default preferences file instead. The class also bundles UI helpers (snackbar,
 * toast, keyboard, locale, autofill, Glide builders), input validators, date formatting and a
 * role-based refresh broadcast. Each accessor re-fetches the preferences itself, so the only setup
 * needed is construction. logout wipes the named file but leaves the default-file flags in place.
 */
package com.bramerel.ecaps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.bramerel.ecaps.app.ApiUtils;
import com.bramerel.ecaps.app.CircleTransform;
import com.bramerel.ecaps.app.LocaleHelper;
import com.bramerel.ecaps.distributor.DistMainActivity;
import com.bramerel.ecaps.retailer.PlanType;
import com.bramerel.ecaps.retailer.RetailerMainActivity;
import com.bramerel.ecaps.superdist.SuperDistMainActivity;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppManager {
    String TAG = "appManager";
    public static ArrayList<PlanType> planTypesList;
    public String versionNo = "23";
    private ApiUtils apiUtils;
    String preferenceName;
    SharedPreferences sharedPreferences;
    public static String Products = "";
    Context context;
    int firsttime;
    /**
     * These statics are shared by every AppManager instance and keep their values until the
     * process ends, whichever instance changed them.
     */
    public static Boolean RecieveSMS = false;
    public static String TempVariable = "";
    public static String SMS_Origin = "PAYISM";
    public static String SMS_VK_RBLBNK = "VK-RBLBNK";

    /**
     * The context is kept for every later preference, system-service and Glide call.
     * preferenceName is read once here, so every string, long and boolean accessor below works on
     * the same file.
     */
    public AppManager(Context context) {
        this.context = context;
        apiUtils = new ApiUtils();
        preferenceName = apiUtils.prefrence_file_key;

    }

    public static void showSnackBar(String text, View mainLayout) {
        Snackbar.make(mainLayout, text, Snackbar.LENGTH_LONG).show();
    }

    public void setPreLang(String setPreLang) {
        // The field is overwritten on each call and holds only the last fetched preferences
        // object. No accessor depends on an earlier call having set it.
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(apiUtils.prefrence_pre_lang, setPreLang);
        // apply() writes to disk in the background, but the new value is visible at once to
        // getPreLang in the same process.
        editor.apply();
    }

    public String getPreLang() {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        // Returns an empty string when nothing was stored. changeLanguage compares this against
        // the current language, so an unset value differs from any non-empty language.
        return sharedPreferences.getString(apiUtils.prefrence_pre_lang, "");
    }


    public void setUserID(String UserID) {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(apiUtils.prefrence_user_id, UserID);
        editor.apply();
    }

    public String getUserID() {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(apiUtils.prefrence_user_id, "");
    }

    public void setBankitUserID(String UserID) {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(apiUtils.prefrence_user_bankit_id, UserID);
        editor.apply();
    }

    public String getBankitUserID() {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(apiUtils.prefrence_user_bankit_id, "");
    }

    public void setUserKey(String UserKey) {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(apiUtils.prefrence_user_key, UserKey);
        editor.apply();
    }

    public String getUserKey() {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(apiUtils.prefrence_user_key, "");
    }

    public void setUserRole(String UserRole) {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(apiUtils.preference_user_role, UserRole);
        editor.apply();
    }

    public String getUserRole() {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        // Reads the role twice, once for the log and once for the result. An unset role logs and
        // returns an empty string.
        Log.e("AppManager ", " User Role " + sharedPreferences.getString(apiUtils.preference_user_role, ""));
        return sharedPreferences.getString(apiUtils.preference_user_role, "");
    }

    public void setName(String Name) {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(apiUtils.prefrence_name, Name);
        editor.apply();
    }

    public String getName() {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        // Unlike the other string getters, this falls back to a fixed non-empty display name when
        // nothing is stored.
        return sharedPreferences.getString(apiUtils.prefrence_name, "Payism");
    }

    public void setTPin(String tPin) {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(apiUtils.prefrence_t_pin, tPin);
        editor.apply();
    }

    public String getTPin() {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(apiUtils.prefrence_t_pin, "");
    }

    public void setDrCanBuyKits(String DrCanBuyKits) {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(apiUtils.prefrence_distributor_buy_kit_response, DrCanBuyKits);
        editor.apply();
    }

    public String getDrCanBuyKits() {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(apiUtils.prefrence_distributor_buy_kit_response, "");
    }

    public void setImage(String Image) {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(apiUtils.prefrence_user_image, Image);
        editor.apply();
    }

    public String getImage() {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(apiUtils.prefrence_user_image, "");
    }

    public void setGCM(String GCM) {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(apiUtils.prefrence_gcm, GCM);
        editor.apply();
    }

    public String getGCM() {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(apiUtils.prefrence_gcm, "");
    }

    public void setCourier(String Courier) {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // setCourier and getCourier both use the prefrence_device_id key, so they share that one
        // slot. When the slot is unset, getCourier returns "-1".
        editor.putString(apiUtils.prefrence_device_id, Courier);
        editor.apply();
    }

    public String getCourier() {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(apiUtils.prefrence_device_id, "-1");
    }

    public void logout() {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        // clear() empties only this named file. The KYC and app-permission flags live in the
        // default preferences, so they survive logout. The local database is deleted by name
        // afterwards.
        sharedPreferences.edit().clear().apply();
        context.deleteDatabase("AcharyaShri_Payism");
    }

    public void setIsUpdatedKYC(boolean isUpdateKYC) {
        // Written with commit(), which is synchronous, into the default preferences file rather
        // than preferenceName. The boolean result is ignored.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(apiUtils.pref_isUpdateKYC, isUpdateKYC).commit();
    }

    // Get
    boolean getIsUpdatedKYC() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(apiUtils.pref_isUpdateKYC, false);
    }

    // Set
    void setAppPermission(boolean permission) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(apiUtils.pref_appPermission, permission).commit();
    }

    // SharedPreference
    boolean getAppPermission() {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(apiUtils.pref_appPermission, false);
    }

    /**
     * The text is parsed as a millisecond count, so non-numeric or null input throws
     * NumberFormatException. The Calendar uses the device time zone, so the same count can print a
     * different day and hour on devices in other zones.
     */
    public static String getDateTime(String miliSeconds) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(Long.valueOf(miliSeconds));
        String date = DateFormat.format("dd/MM/yyyy h:mm A", cal).toString();
        return date;
    }


    /**
     * Same parsing as getDateTime without the time part. For example, "86400000" is one day after
     * the epoch, which prints as 02/01/1970 in UTC.
     */
    public static String getDate(String miliSeconds) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(Long.valueOf(miliSeconds));
        String date = DateFormat.format("dd/MM/yyyy", cal).toString();
        return date;
    }

    /**
     * Gives the current time as a decimal millisecond string, the form that getDate and
     * getDateTime accept.
     */
    public static String getCurrentMilli() {
        return String.valueOf(Calendar.getInstance().getTimeInMillis());
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = null;
        if (cm != null) {
            netInfo = cm.getActiveNetworkInfo();
        }
        // Returns false both when the connectivity service is missing and when there is no active
        // network.
        return (netInfo != null && netInfo.isConnected());
    }

    /**
     * Hides the keyboard tied to the given field's window. The field must be non-null, since its
     * window token is read directly.
     */
    public void hideKeyPad(Context mContext, EditText dialog_tpin) {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(dialog_tpin.getWindowToken(), 0);
    }

    public void showKeyBoard(Context mContext) {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // toggleSoftInput flips the current state, so if the keyboard is already showing, this
            // call hides it.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /**
     * Restarts the activity only when the stored language differs from the language LocaleHelper
     * reports, compared without case. For example, a stored "" against "en" restarts, and "EN"
     * against "en" does not. The stored value is not updated here, so it must be set with
     * setPreLang for later calls to match.
     */
    public void changeLanguage(Activity activity) {
        String lang = LocaleHelper.getLanguage(activity.getApplicationContext());
        String preLang = getPreLang();
        if (!preLang.equalsIgnoreCase(lang)) {
            Intent b = new Intent(activity, activity.getClass());
            // The current instance is finished before the same class is started again with a fresh
            // Intent, so any extras from the old launch are dropped.
            activity.finish();
            activity.startActivity(b);
        }
    }

    public boolean MobileValidate(String mMobileNo) {
        Pattern pattern;
        Matcher matcher;
        // Accepts exactly ten digits whose first digit is 6 to 9. "9876543210" matches, while
        // "5876543210" and "+919876543210" do not. Null input throws.
        String String_Mobile_No = "^[6789]\\d{9}$";

        pattern = Pattern.compile(String_Mobile_No);
        matcher = pattern.matcher(mMobileNo);
        return matcher.matches();
    }

    public void hideSoftKeyBoard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // When nothing has focus, a new detached View stands in, so reading its window token does
        // not dereference null.
        if (view == null) {
            view = new View(activity);
        }
        if (imm != null) {
            // The keyboard is hidden only while the input method reports it is accepting text.
            // Otherwise nothing happens.
            if (imm.isAcceptingText()) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public void broadcastMainActivity(final Activity activity) {
        try {
            String userRole = getUserRole();
            // Role names are compared in lower case, so "Retailer" and "retailer" pick the same
            // action.
            Objects.requireNonNull(userRole);
            Intent captureIntent = new Intent();
            // A role that matches none of the three cases keeps the empty Intent with no action.
            // The extra is still added and the broadcast is still sent.
            switch (userRole.toLowerCase()) {
                case "distributor":
                    captureIntent = new Intent(DistMainActivity.BroadCastAction);
                    break;
                case "superdistributor":
                    captureIntent = new Intent(SuperDistMainActivity.BroadCastAction);
                    break;
                case "retailer":
                    captureIntent = new Intent(RetailerMainActivity.BroadCastAction);
                    break;
            }
            // Receivers that recognise this flag value refresh their balance and charts. Every
            // exception in this method is caught and printed.
            captureIntent.putExtra("flag", "refreshBalanceAndCharts");
            activity.sendBroadcast(captureIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isValidEmail(String target) {
        // Null returns false instead of throwing. This uses Android's built-in email pattern,
        // which accepts more than EmailValidate does.
        return target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Returns an unstarted request builder, so the caller must still target a view. Both the
     * source and the transformed images are cached on disk, and the placeholder shows while
     * loading.
     */
    public DrawableRequestBuilder<String> loadImage(String posterPath) {
        return Glide.with(context)
                .load(posterPath)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(R.drawable.ic_action_payism)
                .crossFade();
    }

    /**
     * Same builder as loadImage with a CircleTransform added.
     */
    public DrawableRequestBuilder<String> loadCircleImage(String posterPath) {
        return Glide.with(context)
                .load(posterPath)
                .transform(new CircleTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(R.drawable.ic_action_payism)
                .crossFade();
    }

    /**
     * Builds an HTML font tag with the colour unquoted. For example, ("5", "#FF0000") gives <font
     * color=#FF0000>5</font>. The text is not escaped.
     */
    public String getColoredSpanned(String text, String color) {
        String input = "<font color=" + color + ">" + text + "</font>";
        return input;
    }

    public boolean EmailValidate(String mEmailId) {
        Pattern pattern;
        Matcher matcher;
        String String_Email_id = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";

        pattern = Pattern.compile(String_Email_id);
        matcher = pattern.matcher(mEmailId);
        return matcher.matches();
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void setLocale(Activity activity, String lang) {
        // Takes the Context from LocaleHelper and pushes its own configuration back into its
        // resources with updateConfiguration.
        Context context1 = LocaleHelper.setLocale(activity, lang);
        Resources resources = context1.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        android.content.res.Configuration conf = resources.getConfiguration();
        resources.updateConfiguration(conf, dm);
    }

    public void disableAutoFill(Activity activity) {
        // Applies only on API 26 and above. On older versions the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // View on which you want to disable Autofill
            View view = activity.getWindow().getDecorView();
            // This is all you need to disable autofill for a view
            view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }

    public void setHashString(String HashString) {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(apiUtils.prefrence_hash_string, HashString);
        editor.apply();
    }

    public String getHashString() {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        // Returns "-1" rather than an empty string when no hash has been stored.
        return sharedPreferences.getString(apiUtils.prefrence_hash_string, "-1");
    }

    public void setAcceptTerms(Boolean iAccept) {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(apiUtils.prefrence_i_sccept, iAccept);
        editor.apply();
    }

    public Boolean getAcceptTerms() {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        // Defaults to false, so terms count as not accepted until setAcceptTerms stores true.
        return sharedPreferences.getBoolean(apiUtils.prefrence_i_sccept, false);
    }

    public void setSMSsentTime(long timeInMilis) {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(apiUtils.prefrence_sent_sms, timeInMilis);
        editor.apply();
    }

    public long getSMSsentTime() {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        // Returns 0 when no send time has been recorded. Callers comparing against the current
        // time then see a very large gap.
        return sharedPreferences.getLong(apiUtils.prefrence_sent_sms, 0);
    }

    public void setUserMob(String UserMob) {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(apiUtils.prefrence_user_mobile, UserMob);
        editor.apply();
    }

    public String getUserMob() {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(apiUtils.prefrence_user_mobile, "");
    }

    public void setUserAadhaar(String UserAadhaar) {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(apiUtils.prefrence_user_aadhaar, UserAadhaar);
        editor.apply();
    }

    public String getUserAadhaar() {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(apiUtils.prefrence_user_aadhaar, "");
    }

    public void setUserEmail(String UserEmail) {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(apiUtils.prefrence_user_email, UserEmail);
        editor.apply();
    }

    public String getUserEmail() {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(apiUtils.prefrence_user_email, "");
    }

    public void setUserPan(String UserPan) {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(apiUtils.prefrence_user_pan, UserPan);
        editor.apply();
    }

    public String getUserPan() {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(apiUtils.prefrence_user_pan, "");
    }

    public void setLatitudeAndLongitude(String gpsLocation) {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The key comes from a string resource instead of ApiUtils, and the write uses synchronous
        // commit(). It still lands in the same named file, so logout clears it.
        editor.putString(context.getString(R.string.prefrence_gps_location), gpsLocation);
        editor.commit();
    }

    public String getLatitudeAndLongitude() {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        // Defaults to "0,0", a comma-separated pair string, when no location is stored.
        return sharedPreferences.getString(context.getString(R.string.prefrence_gps_location), "0,0");
    }

    public void setAepsDeviceName(String DeviceName) {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Uses a resource-based key and synchronous commit() like the GPS location. An unset
        // device name reads back as an empty string.
        editor.putString(context.getString(R.string.prefrence_aeps_device_name), DeviceName);
        editor.commit();
    }

    public String getAepsDeviceName() {
        sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(context.getString(R.string.prefrence_aeps_device_name), "");
    }
}
