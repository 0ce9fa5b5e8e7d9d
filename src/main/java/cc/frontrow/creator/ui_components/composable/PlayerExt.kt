/*
 * Formats millisecond durations as zero-padded clock strings for display, with or without an hours
 * field.
 */
package cc.frontrow.creator.ui_components.composable

import java.util.concurrent.TimeUnit

/**
 * Minutes are the full total and are not wrapped at 60, while seconds are the remainder. For
 * example, 125000 ms gives 2 and 125-120=5, so "02:05", and 3725000 ms gives "62:05".
 */
fun Long.formatMinSec(): String {
    return if (this == 0L) {
        String.format(
            FORMAT_TIME,
            TimeUnit.MILLISECONDS.toMinutes(0L),
            TimeUnit.MILLISECONDS.toSeconds(0L)
        )
    } else {
        String.format(
            FORMAT_TIME,
            TimeUnit.MILLISECONDS.toMinutes(this),
            TimeUnit.MILLISECONDS.toSeconds(this) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(this))
        )
    }
}

fun Long.formatHourMinSec(): String {
    return if (this == 0L) {
        String.format(
            FORMAT_TIME_HOURS,
            TimeUnit.MILLISECONDS.toHours(0L),
            TimeUnit.MILLISECONDS.toMinutes(0L),
            TimeUnit.MILLISECONDS.toSeconds(0L)
        )
    } else {
        // Each field subtracts the share of the next larger unit. For example, 3725000 ms gives 1
        // hour, 62-60=2 minutes and 3725-3720=5 seconds, so "01:02:05".
        String.format(
            FORMAT_TIME_HOURS,
            TimeUnit.MILLISECONDS.toHours(this),
            TimeUnit.MILLISECONDS.toMinutes(this) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(this)),
            TimeUnit.MILLISECONDS.toSeconds(this) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(this))
        )
    }
}

private const val FORMAT_TIME = "%02d:%02d"
private const val FORMAT_TIME_HOURS = "%02d:%02d:%02d"
