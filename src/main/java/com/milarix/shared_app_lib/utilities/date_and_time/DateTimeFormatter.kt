/*
 * Turns epoch-millisecond timestamps into short date-time text using the device's default locale
 * and time zone.
 */
package com.milarix.shared_app_lib.utilities.date_and_time

import android.icu.text.SimpleDateFormat

import java.util.Date
import java.util.Locale

fun formatTimestamp(timestamp: Long): String {
    // A new formatter is built on each call; with an English locale and UTC zone, 0 gives Jan 01,
    // 1970 00:00, because HH is the 24-hour clock.
    return SimpleDateFormat(
        "MMM dd, yyyy HH:mm", Locale.getDefault()
    ).format(Date(timestamp))
}
