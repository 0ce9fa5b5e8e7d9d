package formatting

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.datetime.Instant

/**
 * Formats the instant with a [SimpleDateFormat] pattern in the device's locale and time zone.
 */
fun Instant.formatAs(format: String): String =
    SimpleDateFormat(format, Locale.getDefault()).format(Date(toEpochMilliseconds()))
