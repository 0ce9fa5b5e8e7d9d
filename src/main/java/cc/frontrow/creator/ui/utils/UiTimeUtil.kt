/*
 * Turns server timestamps and durations into display text. Server strings are parsed as UTC and
 * reformatted in the device's default locale and time zone, and Instants are formatted directly.
 * Durations become clock-style strings, and the time elapsed since an Instant is put into the
 * largest unit that fits and rendered through plural resources. The functions share only the
 * format and day-count constants, and none depends on calling another first.
 */
package cc.frontrow.creator.ui.utils

import android.content.res.Resources
import cc.frontrow.creator.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

private const val DAYS_IN_A_YEAR = 365
private const val DAYS_IN_A_MONTH = 31
private const val DAYS_IN_A_WEEK = 7

private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
private const val DEFAULT_DISPLAY_DATE_FORMAT = "MM/dd/yyyy, hh:mm a"

fun String.formatServerTime(displayFormat: String = DEFAULT_DISPLAY_DATE_FORMAT): String? {
    val serverDateFormat = SimpleDateFormat(SERVER_DATE_FORMAT, Locale.getDefault())
    // The pattern matches the trailing Z only as a literal, so the parser must be set to GMT
    // explicitly; newFormat keeps the device's zone, so the result is local time.
    serverDateFormat.timeZone = TimeZone.getTimeZone("GMT")
    val newFormat = SimpleDateFormat(displayFormat, Locale.getDefault())
    // Malformed or unparseable input yields null instead of throwing.
    return try {
        val date = serverDateFormat.parse(this)
        date?.let { newFormat.format(it) }
    } catch (e: Exception) {
        null
    }
}

fun Instant.formatServerTime(displayFormat: String = DEFAULT_DISPLAY_DATE_FORMAT): String? {
    val newFormat = SimpleDateFormat(displayFormat, Locale.getDefault())
    val date = Date(this.toEpochMilliseconds())
    return try {
        val formattedDate = newFormat.format(date)
        formattedDate
    } catch (e: Exception) {
        null
    }
}

/**
 * Hours appear only when there is at least one whole hour, and minutes are zero-padded only after
 * an hours field. For example, 3725 seconds gives "1:02:05" and 65 seconds gives "1:05".
 */
fun Duration.toTimeString(): String {
    val hours = if (inWholeHours > 0) "${inWholeHours}:" else ""
    val minutes =
        "${if (inWholeHours > 0 && inWholeMinutes % 60 < 10) "0" else ""}${inWholeMinutes % 60}:"
    val seconds = inWholeSeconds % 60
    val formattedSeconds = if (seconds < 10) "0$seconds" else seconds.toString()
    return "$hours$minutes$formattedSeconds"
}

fun Instant.timeSinceString(resources: Resources): String {
    val now = Clock.System.now()
    val timeSince = now - this
    // Thresholds are checked from the largest unit down, so the first one met wins, and each count
    // is truncated. For example, 45 days passes the 31-day month check and gives 45 / 31 = 1
    // month.
    val timeSinceString = when {
        timeSince >= DAYS_IN_A_YEAR.days -> {
            // Whole days are divided by 365, so 800 days gives 2 years.
            val years = (timeSince.inWholeDays / DAYS_IN_A_YEAR).toInt()
            resources.getQuantityString(R.plurals.years_ago, years, years)
        }

        timeSince >= DAYS_IN_A_MONTH.days -> {
            val months = (timeSince.inWholeDays / DAYS_IN_A_MONTH).toInt()
            resources.getQuantityString(R.plurals.months_ago, months, months)
        }

        timeSince >= DAYS_IN_A_WEEK.days -> {
            val weeks = (timeSince.inWholeDays / DAYS_IN_A_WEEK).toInt()
            resources.getQuantityString(R.plurals.weeks_ago, weeks, weeks)
        }

        timeSince >= 1.days -> {
            val days = timeSince.inWholeDays.toInt()
            resources.getQuantityString(R.plurals.days_ago, days, days)
        }

        timeSince >= 1.hours -> {
            val hours = timeSince.inWholeHours.toInt()
            resources.getQuantityString(R.plurals.hours_ago, hours, hours)
        }

        // Anything under one minute falls through to the just-now label. This includes an Instant
        // in the future, whose difference is negative.
        timeSince >= 1.minutes -> {
            val minutes = timeSince.inWholeMinutes.toInt()
            resources.getQuantityString(R.plurals.minutes_ago, minutes, minutes)
        }

        else -> resources.getString(R.string.label_just_now)
    }
    return timeSinceString
}
