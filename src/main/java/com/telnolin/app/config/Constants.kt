/*
 * Gathers fixed values in one object: icon locations per coin, category tags, coin and network
 * codes, a request code, preference file names, screen tags, date patterns, and language names
 * with their codes.
 */
package com.telnolin.app.config

import android.os.Environment

import java.io.File

object Constants {
    const val BNB_IMAGE = "https://www.wallet-icons.example/AdminAssets/icons/BNB.png"
    const val TRX_IMAGE = "https://www.wallet-icons.example/AdminAssets/icons/TRX.png"
    const val ZNX_IMAGE = "http://wallet.staking-icons.example/AdminAssets/icons/ZNX.png"

    /**
     * This is not a const, so it is evaluated once, when Constants is first used. It points at the
     * shared public Downloads directory.
     */
    val APP_FOLDER_PATH: File =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    const val ALL = "all"
    const val NFT = "nft"
    const val DEFI = "defi"
    const val PROMOTION = "promotion"

    const val TRX = "TRX"
    const val BNB = "BNB"
    const val ZNX = "ZNX"

    const val BEP20 = "BEP20"
    const val TRC20 = "TRC20"
    const val USDT = "USDT"

    const val REQUEST_STORAGE = 1000
    const val INR_VALUE = 75.52

    /**
     * MyApplication opens both files. The user file holds the currency settings, and the app file
     * holds the pin, theme, language, token and biometric settings.
     */
    const val APP_PREFS_NAME = "ksn_wallet_app_pref"
    const val USER_PREFS_NAME = "ksn_wallet_user_pref"

    const val CREATE_WALLET_SCREEN = "create_wallet_screen"
    const val BACKUP_WALLET_SCREEN = "backup_wallet_screen"
    const val RESTORE_WALLET_SCREEN = "restore_wallet_screen"
    const val SEED_SCREEN = "seed_screen"
    const val SEED_CONFIRM_SCREEN = "seed_confirm_screen"
    const val RESET_WALLET_SCREEN = "reset_wallet"

    const val DATE_FORMAT = "dd-MMM-yyyy"
    const val DATE_TIME_FORMAT = "dd-MMM-yyyy hh:mm a"
    /**
     * These are SimpleDateFormat patterns. In them, hh with a gives a 12-hour clock, and the
     * default pattern has a literal T and milliseconds but no zone.
     */
    const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"

    const val ENGLISH = "English"
    const val HINDI = "Hindi"

    const val ENGLISH_CODE = "en_US"
    const val HINDI_CODE = "hi"

    const val DEVICE_TYPE = "1"
    const val ACCEPTED = "Accepted"
}
