/*
 * Turns a "yyyy-MM-dd HH:mm:ss" timestamp, read in the device's time zone, into relative text. An
 * age under a minute is shown in seconds; anything older comes from DateUtils at minute
 * resolution.
 */
package com.telnolin.app.config

import android.text.format.DateUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object Utilities {
    fun getTimeAgo(date: String?): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var d: Date? = null
        var checkTime: Long = 0
        try {
            d = formatter.parse(date)
            checkTime = d!!.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val now = System.currentTimeMillis()
        val diff = now - checkTime

        val Hours = (diff / (1000 * 60 * 60)).toInt()
        val Mins = (diff / (1000 * 60)).toInt() % 60
        val Secs = (diff / 1000).toInt() % 60

        var timeAgo: String

        // A diff of 45,000 ms gives 0 hours, 0 minutes and 45 seconds, so the text is "45 Seconds
        // ago". A future time gives a negative diff and always lands on "1 Second ago".
        if (Hours < 1 && Mins < 1) {

            timeAgo = if (Secs <= 1) {
                "1 Second ago"
            } else {
                "$Secs Seconds ago"
            }
        } else {


            val span: CharSequence = DateUtils.getRelativeTimeSpanString(
                checkTime,
                now,
                DateUtils.MINUTE_IN_MILLIS
            )
            timeAgo = "" + span
        }
        return timeAgo
    }
}
