/*
 * Keeps login state in a private preferences file. Logging in writes a flag and an access token,
 * updateUserDetails replaces only the token, and logoutUser erases everything. One editor, made in
 * init, serves every write.
 */
package com.telnolin.app.config

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import java.util.HashMap

class SessionManager(
    private val _context: Context
) {
    private val pref: SharedPreferences
    private val editor: SharedPreferences.Editor

    private val IS_LOGIN = "IsLoggedIn"

    fun createLoginSession(accessToken: String?) {
        // Storing login value as TRUE
        editor.putBoolean(IS_LOGIN, true)

        // Storing access token in pref
        editor.putString(ACCESS_TOKEN, accessToken)


        // commit changes
        editor.apply()
    }

    fun updateUserDetails(accessToken: String?) {
        // Storing access token in pref
        editor.putString(ACCESS_TOKEN, accessToken)

        // commit changes
        editor.apply()
    }


    /**
     * Read through userDetails, so it is null when no token is stored.
     */
    val accessToken: String?
        get() {
            val user = userDetails
            return user[ACCESS_TOKEN]
        }

    val userDetails: HashMap<String, String?>
        get() {
            val user = HashMap<String, String?>()
            user[ACCESS_TOKEN] = pref.getString(ACCESS_TOKEN, null)
            return user
        }

    /**
     * commit writes synchronously, so the data is gone before the screen closes. The context must
     * be an Activity, or the cast throws.
     */
    fun logoutUser() {
        // Clearing all data from Shared Preferences
        editor.clear()
        editor.commit()
        (_context as Activity).finish()
    }

    val isLoggedIn: Boolean
        get() = pref.getBoolean(IS_LOGIN, false)

    companion object {
        const val ACCESS_TOKEN = "access_token"
    }

    // Constructor
    init {
        pref = _context.getSharedPreferences("NirolPref", Context.MODE_PRIVATE)
        editor = pref.edit()
    }
}
