/*
 * Keeps a static reference to the running Application and exposes settings as companion properties
 * backed by SharedPreferences. Each getter and setter opens its preference file by name through
 * that reference, so any access before onCreate fails the !! on getInstance(). Currency settings
 * live in the user file and all the others in the app file. Setters use apply, so the next read
 * sees the new value at once while the disk write happens later.
 */
package com.telnolin.app.config

import android.app.Application
import android.content.Context

import com.telnolin.app.config.Constants.APP_PREFS_NAME
import com.telnolin.app.config.Constants.USER_PREFS_NAME
import com.android.volley.RequestQueue

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // This must be set before any companion property is read, because they all use this
        // instance as their Context.
        instance = this
    }

    companion object {
        val TAG: String = "MyApplication"
        private val requestQueue: RequestQueue? = null
        private var instance: MyApplication? = null

        /**
         * Returns null until onCreate has run.
         */
        @Synchronized
        fun getInstance(): MyApplication? {
            return instance
        }

        /**
         * BaseFragment passes this ISO code to Currency.getInstance. It reads "USD" when nothing
         * is stored, and setting null removes the key, so the default comes back.
         */
        var appCurrency: String?
            get() {
                val mSharedPrefs = getInstance()!!.getSharedPreferences(USER_PREFS_NAME, Context.MODE_PRIVATE)
                return mSharedPrefs.getString("app_currency", "USD")
            }
            set(value) {
                val e = getInstance()!!.getSharedPreferences(USER_PREFS_NAME, Context.MODE_PRIVATE).edit()
                e.putString("app_currency", value)
                e.apply()
            }

        /**
         * Stored as text in the same user file as the currency code, with "1" as the default.
         */
        var currencyDefaultValue: String?
            get() {
                val mSharedPrefs = getInstance()!!.getSharedPreferences(USER_PREFS_NAME, Context.MODE_PRIVATE)
                return mSharedPrefs.getString("app_currency_value", "1")
            }
            set(value) {
                val e = getInstance()!!.getSharedPreferences(USER_PREFS_NAME, Context.MODE_PRIVATE).edit()
                e.putString("app_currency_value", value)
                e.apply()
            }

        /**
         * An empty string means no pin has been saved.
         */
        var appPin: String?
            get() {
                val mSharedPrefs = getInstance()!!.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
                return mSharedPrefs.getString("app_pin", "")
            }
            set(value) {
                val e = getInstance()!!.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE).edit()
                e.putString("app_pin", value)
                e.apply()
            }

        var appDarkModeOn: Boolean
            get() {
                val mSharedPrefs = getInstance()!!.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
                return mSharedPrefs.getBoolean("dark_mode", false)
            }
            set(value) {
                val e = getInstance()!!.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE).edit()
                e.putBoolean("dark_mode", value)
                e.apply()
            }

        /**
         * Defaults to Constants.ENGLISH_CODE, which is "en_US".
         */
        var languageCode: String?
            get() {
                val mSharedPrefs = getInstance()!!.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
                return mSharedPrefs.getString("language_code", Constants.ENGLISH_CODE)
            }
            set(value) {
                val e = getInstance()!!.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE).edit()
                e.putString("language_code", value)
                e.apply()
            }

        /**
         * Unlike the other flags, this one defaults to true and reads true until false is stored.
         */
        var askPinStatus: Boolean
            get() {
                val mSharedPrefs = getInstance()!!.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
                return mSharedPrefs.getBoolean("ask_pin_status", true)
            }
            set(value) {
                val e = getInstance()!!.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE).edit()
                e.putBoolean("ask_pin_status", value)
                e.apply()
            }

        /**
         * Stored under "frm_token" rather than the property name. The key strings are what
         * persist, so renaming one leaves the saved values behind.
         */
        var FCMAccessToken: String?
            get() {
                val mSharedPrefs = getInstance()!!.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
                return mSharedPrefs.getString("frm_token", "")
            }
            set(value) {
                val e = getInstance()!!.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE).edit()
                e.putString("frm_token", value)
                e.apply()
            }

        var biometricStatus: Boolean
            get() {
                val mSharedPrefs = getInstance()!!.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
                return mSharedPrefs.getBoolean("biometric_status", false)
            }
            set(value) {
                val e = getInstance()!!.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE).edit()
                e.putBoolean("biometric_status", value)
                e.apply()
            }
    }
}
