/*
 * Local SQLite cache kept in one database with eight tables. Seven of them (balance, accuracy,
 * product breakup, user profile, transactions, margin and SMS) each hold a single text value plus
 * a date. For these, each Insert method deletes the table's rows before inserting, and each getter
 * reads the first row or returns a fixed default when the table is empty. APPLOG is the exception:
 * it is append-only, holds mobile, operator, amount and response fields, and is read back newest
 * first. Every write opens the writable database and closes it afterwards; reads close their
 * cursor but leave the database open.
 */
package com.bramerel.ecaps;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class Sql extends SQLiteOpenHelper {
    /**
     * Raising this number makes onUpgrade run on existing installs, and onUpgrade here only logs
     * the old and new numbers.
     */
    static final int DB_VERSION = 1;
    static final String DB_NAME = "AcharyaShri_Payism";
    private String TAG = "SQL : Class ";

    public Sql(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE BALANCE ( Balance TEXT, Date TEXT)");
        sqLiteDatabase.execSQL("CREATE TABLE ACCURACY (  Accuracy TEXT, Date TEXT)");
        sqLiteDatabase.execSQL("CREATE TABLE PRODUCTBREAKUP (  Products TEXT, Date TEXT)");
        sqLiteDatabase.execSQL("CREATE TABLE USERPROFILE (  PROFILE TEXT, Date TEXT)");
        // AUTOINCREMENT gives each log row a rising _ID, which GetAllAppLog sorts on to list the
        // newest first.
        sqLiteDatabase.execSQL("CREATE TABLE APPLOG (  _ID INTEGER PRIMARY KEY AUTOINCREMENT , Mobile TEXT ,PrePost TEXT ,TopSpecial TEXT ,Operator TEXT ,Amount TEXT ,Response TEXT ,Date TEXT)");
        sqLiteDatabase.execSQL("CREATE TABLE TRANSLOG (  Transactions TEXT, Date TEXT)");
        sqLiteDatabase.execSQL("CREATE TABLE MARGINLOG (  Margin TEXT, Date TEXT)");
        sqLiteDatabase.execSQL("CREATE TABLE SMSLOG (  Sms TEXT, Date TEXT)");

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        Log.i(TAG,"**************************************************");
        Log.i(TAG,"************* Database upgraded ******************");
        Log.i(TAG,"Old Version is : "+oldVersion+" & New Version is : "+newVersion);
        Log.i(TAG,"************* Database upgraded ******************");
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i(TAG,"**************************************************");
        Log.i(TAG,"************* Database upgraded ******************");
        Log.i(TAG,"Old Version is : "+oldVersion+" & New Version is : "+newVersion);
        Log.i(TAG,"************* Database upgraded ******************");
        super.onDowngrade(db, oldVersion, newVersion);
    }

    /**
     * Keeps at most one row. The delete and the insert are separate statements, so if the insert
     * fails the table stays empty and getLastBalance then returns "00.0".
     */
    public void InsertInBalance(String Balance, String Date) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("Delete from BALANCE");
        ContentValues contentValues = new ContentValues();
        contentValues.put("Balance", Balance);
        contentValues.put("Date", Date);
        sqLiteDatabase.insert("BALANCE", null, contentValues);
        // Closing here also closes the handle the helper caches, and the next get*Database call
        // reopens it.
        sqLiteDatabase.close();
        contentValues.clear();
    }

    public String getLastBalance() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // SQLite table names ignore case, so "Balance" reads the BALANCE table.
        Cursor cursor = sqLiteDatabase.rawQuery("Select * from Balance", null);
        try {
            // An empty table yields "00.0" instead of null.
            return cursor.moveToFirst() ?
                    cursor.getString(cursor.getColumnIndex("Balance")) : "00.0";
        } finally {
            cursor.close();
        }
    }

    /**
     * Reads the same single row as getLastBalance, so the date returned is the one saved with the
     * current balance; it is "" when nothing is stored.
     */
    public String getLastBalDate() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("Select * from Balance", null);
        try {
            return cursor.moveToFirst() ?
                    cursor.getString(cursor.getColumnIndex("Date")) : "";
        } finally {
            cursor.close();
        }
    }


    /**
     * Same replace-one-row pattern as InsertInBalance, for ACCURACY; getLastAccuracy falls back to
     * "0".
     */
    public void InsertInAccuracy(String Accuracy, String Date) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("Delete from ACCURACY");
        ContentValues contentValues = new ContentValues();
        contentValues.put("Accuracy", Accuracy);
        contentValues.put("Date", Date);
        sqLiteDatabase.insert("ACCURACY", null, contentValues);
        sqLiteDatabase.close();
        contentValues.clear();
    }

    public String getLastAccuracy() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("Select * from ACCURACY", null);
        try {
            return cursor.moveToFirst() ?
                    cursor.getString(cursor.getColumnIndex("Accuracy")) : "0";
        } finally {
            cursor.close();
        }
    }


    /**
     * The parameter named Accuracy holds the breakup text, and it is written to the Products
     * column.
     */
    public void InsertInProductBreakup(String Accuracy, String Date) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("Delete from PRODUCTBREAKUP");
        ContentValues contentValues = new ContentValues();
        contentValues.put("Products", Accuracy);
        contentValues.put("Date", Date);
        sqLiteDatabase.insert("PRODUCTBREAKUP", null, contentValues);
        sqLiteDatabase.close();
        contentValues.clear();
    }

    public String getLastProductBreakup() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("Select * from PRODUCTBREAKUP", null);
        try {
            // With nothing stored, this fixed placeholder string is returned instead of an empty
            // one.
            return cursor.moveToFirst() ?
                    cursor.getString(cursor.getColumnIndex("Products")) : "None_SEP_0_BIG_";
        } finally {
            cursor.close();
        }
    }


    /**
     * An SQLException raised while saving is printed and not passed on, so the caller cannot tell
     * that the save failed.
     */
    public void InsertInUserProfile(String JSONProfile, String Date) {
        try {
            SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
            sqLiteDatabase.execSQL("Delete from USERPROFILE");
            ContentValues contentValues = new ContentValues();
            contentValues.put("PROFILE", JSONProfile);
            contentValues.put("Date", Date);
            sqLiteDatabase.insert("USERPROFILE", null, contentValues);
            sqLiteDatabase.close();
            contentValues.clear();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the stored profile text as it was saved, or "" when nothing is stored.
     */
    public String getUserProfile() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("Select * from USERPROFILE", null);
        try {
            return cursor.moveToFirst() ?
                    cursor.getString(cursor.getColumnIndex("PROFILE")) : "";
        } finally {
            cursor.close();
        }
    }

    /**
     * Appends without deleting, so APPLOG grows by one row per call. The parameter order (Operator
     * before TopSpecial) differs from the table's column order, but values are matched by column
     * name.
     */
    public void InsertInAppLog(String Mobile, String PrePost, String Operator, String TopSpecial, String Amount, String Response, String Date)
    {
        try {
            SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("Mobile", Mobile);
            contentValues.put("PrePost", PrePost);
            contentValues.put("Operator", Operator);
            contentValues.put("TopSpecial", TopSpecial);
            contentValues.put("Amount", Amount);
            contentValues.put("Response", Response);
            contentValues.put("Date", Date);
            sqLiteDatabase.insert("APPLOG", null, contentValues);
            sqLiteDatabase.close();
            contentValues.clear();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Builds one AppLogDetails per row, newest first. An empty table gives an empty list, not
     * null.
     */
    public ArrayList<AppLogDetails> GetAllAppLog() {
        ArrayList<AppLogDetails> AppLogData = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("Select * from APPLOG ORDER BY _ID DESC", null);
        // Columns are looked up by name, so this array's order need not match the table's column
        // order.
        String[] columnNames = {"_ID", "Mobile", "PrePost", "Operator", "TopSpecial", "Amount", "Response", "Date"};
        if (cursor.moveToFirst()) {
            do {
                AppLogDetails singleAppLog = new AppLogDetails();
                singleAppLog.setID(cursor.getString(cursor.getColumnIndex(columnNames[0])));
                singleAppLog.setMobile(cursor.getString(cursor.getColumnIndex(columnNames[1])));
                singleAppLog.setPrePost(cursor.getString(cursor.getColumnIndex(columnNames[2])));
                singleAppLog.setOperator(cursor.getString(cursor.getColumnIndex(columnNames[3])));
                singleAppLog.setTopSpecial(cursor.getString(cursor.getColumnIndex(columnNames[4])));
                singleAppLog.setAmount(cursor.getString(cursor.getColumnIndex(columnNames[5])));
                singleAppLog.setResponse(cursor.getString(cursor.getColumnIndex(columnNames[6])));
                singleAppLog.setDate(cursor.getString(cursor.getColumnIndex(columnNames[7])));
                AppLogData.add(singleAppLog);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return AppLogData;
    }

    /**
     * Replaces the single TRANSLOG row, as InsertInBalance does for balances.
     */
    public void InsertInTransLog(String Transaction, String Date) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("Delete from TRANSLOG");
        ContentValues contentValues = new ContentValues();
        contentValues.put("Transactions", Transaction);
        contentValues.put("Date", Date);
        sqLiteDatabase.insert("TRANSLOG", null, contentValues);
        sqLiteDatabase.close();
        contentValues.clear();
    }

    public String getLastTransLog() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("Select * from TRANSLOG", null);
        try {
            return cursor.moveToFirst() ?
                    cursor.getString(cursor.getColumnIndex("Transactions")) : "";
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the date saved alongside the current transactions text, or "" when nothing is
     * stored.
     */
    public String getLastTransLogDate() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("Select * from TRANSLOG", null);
        try {
            return cursor.moveToFirst() ?
                    cursor.getString(cursor.getColumnIndex("Date")) : "";
        } finally {
            cursor.close();
        }
    }


    /**
     * Replaces the single MARGINLOG row; both margin getters return "" when it is empty.
     */
    public void InsertInMarginLog(String Margin, String Date) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("Delete from MARGINLOG");
        ContentValues contentValues = new ContentValues();
        contentValues.put("Margin", Margin);
        contentValues.put("Date", Date);
        sqLiteDatabase.insert("MARGINLOG", null, contentValues);
        sqLiteDatabase.close();
        contentValues.clear();
    }

    public String getLastMarginLog() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("Select * from MARGINLOG", null);
        try {
            return cursor.moveToFirst() ?
                    cursor.getString(cursor.getColumnIndex("Margin")) : "";
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the date stored with the current margin row.
     */
    public String getLastMarginLogDate() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("Select * from MARGINLOG", null);
        try {
            return cursor.moveToFirst() ?
                    cursor.getString(cursor.getColumnIndex("Date")) : "";
        } finally {
            cursor.close();
        }
    }


    /**
     * Replaces the single SMSLOG row, so only the most recent SMS text is kept.
     */
    public void InsertInSmsLog(String Sms, String Date) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("Delete from SMSLOG");
        ContentValues contentValues = new ContentValues();
        contentValues.put("Sms", Sms);
        contentValues.put("Date", Date);
        sqLiteDatabase.insert("SMSLOG", null, contentValues);
        sqLiteDatabase.close();
        contentValues.clear();
    }

    public String getLastSmsLog() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("Select * from SMSLOG", null);
        try {
            return cursor.moveToFirst() ?
                    cursor.getString(cursor.getColumnIndex("Sms")) : "";
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the date stored with that latest SMS, or "" when nothing is stored.
     */
    public String getLastSmsLogDate() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("Select * from SMSLOG", null);
        try {
            return cursor.moveToFirst() ?
                    cursor.getString(cursor.getColumnIndex("Date")) : "";
        } finally {
            cursor.close();
        }
    }

}
