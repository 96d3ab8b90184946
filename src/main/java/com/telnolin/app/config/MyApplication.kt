package com.telnolin.app.config

import android.app.Application
import android.content.Context

import com.telnolin.app.config.Constants.APP_PREFS_NAME
import com.telnolin.app.config.Constants.USER_PREFS_NAME
import com.android.volley.RequestQueue

/**
 * Must be registered as the application class, since every accessor below needs instance set.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before any activity is created, so companion accessors work from then on.
        instance = this
    }

    companion object {
        val TAG: String = "MyApplication"
        private val requestQueue: RequestQueue? = null
        private var instance: MyApplication? = null

        @Synchronized
        fun getInstance(): MyApplication? {
            return instance
        }

        /**
         * Currency code and rate live in the user prefs file; everything else lives in the app
         * prefs file.
         */
        fun getAppCurrency():String?{
            val mSharedPrefs = getInstance()!!.getSharedPreferences(USER_PREFS_NAME, Context.MODE_PRIVATE)
            return mSharedPrefs.getString("app_currency", "USD")
        }

        fun setAppCurrency(notification: String?){
            // apply writes asynchronously, but a following getter in the same process already sees
            // the new value.
            val e = getInstance()!!.getSharedPreferences(USER_PREFS_NAME, Context.MODE_PRIVATE).edit()
            e.putString("app_currency", notification)
            e.apply()
        }

        fun getCurrencyDefaultValue():String?{
            val mSharedPrefs = getInstance()!!.getSharedPreferences(USER_PREFS_NAME, Context.MODE_PRIVATE)
            // Stored as a string and defaults to "1" until a rate is saved.
            return mSharedPrefs.getString("app_currency_value", "1")
        }

        fun setCurrencyDefaultValue(notification: String?){
            val e = getInstance()!!.getSharedPreferences(USER_PREFS_NAME, Context.MODE_PRIVATE).edit()
            e.putString("app_currency_value", notification)
            e.apply()
        }

        fun getAppPin():String?{
            val mSharedPrefs = getInstance()!!.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
            // An empty string means no PIN has been set.
            return mSharedPrefs.getString("app_pin", "")
        }

        fun setAppPin(notification: String?){
            val e = getInstance()!!.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE).edit()
            e.putString("app_pin", notification)
            e.apply()
        }

        fun getAppDarkModeOn():Boolean{
            val mSharedPrefs = getInstance()!!.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
            return mSharedPrefs.getBoolean("dark_mode", false)
        }

        fun setAppDarkModeOn(isDarkModeOn:Boolean){
            val e = getInstance()!!.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE).edit()
            e.putBoolean("dark_mode", isDarkModeOn)
            e.apply()
        }

        fun getLanguageCode():String?{
            val mSharedPrefs = getInstance()!!.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
            // Falls back to ENGLISH_CODE when no language has been chosen.
            return mSharedPrefs.getString("language_code", Constants.ENGLISH_CODE)
        }

        fun setLanguageCode(profileType: String?){
            val e = getInstance()!!.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE).edit()
            e.putString("language_code", profileType)
            e.apply()
        }

        fun getAskPinStatus():Boolean{
            val mSharedPrefs = getInstance()!!.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
            // Defaults to true, so the PIN prompt is on until turned off.
            return mSharedPrefs.getBoolean("ask_pin_status", true)
        }

        fun setAskPinStatus(status: Boolean){
            val e = getInstance()!!.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE).edit()
            e.putBoolean("ask_pin_status", status)
            e.apply()
        }

        fun getFCMAccessToken():String?{
            val mSharedPrefs = getInstance()!!.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
            // The stored key is "frm_token", and it must stay the same to keep existing tokens
            // readable.
            return mSharedPrefs.getString("frm_token", "")
        }

        fun setFCMAccessToken(token: String){
            val e = getInstance()!!.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE).edit()
            e.putString("frm_token", token)
            e.apply()
        }

        fun getBiometricStatus():Boolean{
            val mSharedPrefs = getInstance()!!.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE)
            return mSharedPrefs.getBoolean("biometric_status", false)
        }

        fun setBiometricStatus(status: Boolean){
            val e = getInstance()!!.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE).edit()
            e.putBoolean("biometric_status", status)
            e.apply()
        }
    }
}
