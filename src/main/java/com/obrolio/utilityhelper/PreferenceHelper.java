/*
 * Reads and writes single typed values in a private SharedPreferences file, with both the file
 * name and the key given as string resource ids that the Context resolves on every call. Each
 * store overload opens the file, puts one entry and commits it. Each getter returns a fixed
 * default when the key is absent. A value must be read with the same two ids and the getter of the
 * type it was stored with, since SharedPreferences throws ClassCastException on a type mismatch.
 */
package com.obrolio.utilityhelper;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

    /**
     * Stores a single value.
     *
     * @param fileName string resource id of the preferences file name
     * @param key      string resource id of the key
     * @param value    the value
     */
    public static void storeValue(Context mContext, int fileName, int key, final String value) {
        // An id that is not a string resource makes getString throw Resources.NotFoundException
        // before any file is opened.
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences(mContext.getString(fileName), Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putString(mContext.getString(key), value);
        // commit writes the change to disk before returning, unlike apply, which writes in the
        // background.
        mEditor.commit();
    }

    /**
     * Java picks the overload from the static type of the value, so passing 5 lands here but 5L
     * lands in the long overload, and only getLongValue can then read it back.
     */
    public static void storeValue(Context mContext, int fileName, int key, final int value) {
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences(mContext.getString(fileName), Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putInt(mContext.getString(key), value);
        mEditor.commit();
    }

    public static void storeValue(Context mContext, int fileName, int key, final float value) {
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences(mContext.getString(fileName), Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putFloat(mContext.getString(key), value);
        mEditor.commit();
    }

    public static void storeValue(Context mContext, int fileName, int key, final long value) {
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences(mContext.getString(fileName), Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putLong(mContext.getString(key), value);
        mEditor.commit();
    }

    public static void storeValue(Context mContext, int fileName, int key, final boolean value) {
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences(mContext.getString(fileName), Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putBoolean(mContext.getString(key), value);
        mEditor.commit();
    }

    /**
     * Gets the string value.
     *
     * @param fileName string resource id of the preferences file name
     * @param key      string resource id of the key
     * @return the string value, or "n/a" if none is stored
     */
    public static String getStringValue(Context mContext, int fileName, int key) {
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences(mContext.getString(fileName), Context.MODE_PRIVATE);
        // A stored string equal to "n/a" cannot be told apart from a missing key.
        return mSharedPreferences.getString(mContext.getString(key), "n/a");
    }

    public static int getIntValue(Context mContext, int fileName, int key) {
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences(mContext.getString(fileName), Context.MODE_PRIVATE);
        // Likewise a stored 0 looks the same as a missing key.
        return mSharedPreferences.getInt(mContext.getString(key), 0);
    }

    public static boolean getBooleanValue(Context mContext, int fileName, int key) {
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences(mContext.getString(fileName), Context.MODE_PRIVATE);
        // A stored false looks the same as a missing key.
        return mSharedPreferences.getBoolean(mContext.getString(key), false);
    }

    public static float getFloatValue(Context mContext, int fileName, int key) {
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences(mContext.getString(fileName), Context.MODE_PRIVATE);
        // The int literal 0 widens to 0.0f as the default.
        return mSharedPreferences.getFloat(mContext.getString(key), 0);
    }

    public static long getLongValue(Context mContext, int fileName, int key) {
        SharedPreferences mSharedPreferences = mContext.getSharedPreferences(mContext.getString(fileName), Context.MODE_PRIVATE);
        // The int literal 0 widens to 0L as the default.
        return mSharedPreferences.getLong(mContext.getString(key), 0);
    }
}
