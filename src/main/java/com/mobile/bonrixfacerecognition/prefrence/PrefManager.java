/*
 * Static helpers that read and write single values in the app's default SharedPreferences, by key.
 * Every call fetches the preferences from the given Context and stores them in the shared mPrefs
 * field before use, so no setup call is needed. Writes go through commit, which persists
 * synchronously on the calling thread. The string constants are the keys callers pass in.
 */
package com.mobile.bonrixfacerecognition.prefrence;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefManager {

    /**
     * Reassigned at the start of every method before it is read.
     */
    public static SharedPreferences mPrefs;

    public static String PREF_LOGIN = "pref_login";
    public static String PREF_ACCESS_TOKEN = "pref_access_token";
    public static String PREF_userId = "userId";
    public static String PREF_bdId = "bdId";
    public static String PREF_GMAIL = "gmail";
    public static String PREF_USERNAME = "username";
    public static String PREF_REFFER_CODE = "reffercode";
    public static String PREF_WIN_NUMBER = "winnumber";
    public static String PREF_ROLL_DICE_WIN_NUMBER = "roll_dice_winnumber";


    public static String bankName = "bankName";
    public static String accountNo = "accountNo";
    public static String ifsc_code = "ifsc_code";
    public static String upi = "upi";

    /**
     * commit blocks the calling thread until the value is written to disk.
     */
    public static void savePref(Context context, String key, String value) {
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsPrivateEditor = mPrefs.edit();
        prefsPrivateEditor.putString(key, value);
        prefsPrivateEditor.commit();
    }

    public static void saveIntPref(Context context, String key, int value) {
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsPrivateEditor = mPrefs.edit();
        prefsPrivateEditor.putInt(key, value);
        prefsPrivateEditor.commit();
    }


    public static void saveBoolPref(Context context, String key, boolean value) {
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsPrivateEditor = mPrefs.edit();
        prefsPrivateEditor.putBoolean(key, value);
        prefsPrivateEditor.commit();
    }

    /**
     * A key that was never saved returns "" rather than null, so a missing key looks the same as a
     * stored empty string.
     */
    public static String getPref(Context context, String key) {
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        return mPrefs.getString(key, "");
    }

    /**
     * Returns a boxed value; an unsaved key gives 0 here and false in getBoolPref. Reading a key
     * stored with a different type throws ClassCastException.
     */
    public static Integer getIntPref(Context context, String key) {
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        return mPrefs.getInt(key, 0);
    }

    public static Boolean getBoolPref(Context context, String key) {
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        return mPrefs.getBoolean(key, false);
    }

}
