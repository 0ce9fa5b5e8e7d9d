package cc.frontrow.creator.data.mapper

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import kotlinx.datetime.Instant
import kotlinx.datetime.toKotlinInstant

/**
 * Upper limit of fraction digits read after the seconds.
 */
private const val MAX_MS_DIGITS_IN_A_DAY = 8

fun String.frontRowResponseTimeToInstant(): Instant {
    // Accepts a fractional second part of 0 up to MAX_MS_DIGITS_IN_A_DAY digits; the given offset is applied
    val formatter: DateTimeFormatter = DateTimeFormatterBuilder()
        .appendPattern("yyyy-MM-dd'T'HH:mm:ss")
        .appendFraction(ChronoField.MILLI_OF_SECOND, 0, MAX_MS_DIGITS_IN_A_DAY, true)
        .appendPattern("X")
        .toFormatter()

    // The offset parsed by "X" is applied by OffsetDateTime, so the wall time is converted
    // to the matching instant.
    return OffsetDateTime.parse(this, formatter)
        .toInstant()
        .toKotlinInstant()
}
