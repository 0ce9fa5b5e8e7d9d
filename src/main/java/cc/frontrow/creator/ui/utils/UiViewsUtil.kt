/*
 * Shortens counts into compact labels. A private helper builds the numeric prefix and keeps one
 * decimal digit only below ten thousand or ten million. toShortenedString wraps that prefix in a
 * thousands or millions string resource, and toShortenedViews swaps in view-specific resources.
 * The Composable overloads only take resources from LocalContext.
 */
package cc.frontrow.creator.ui.utils

import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import cc.frontrow.creator.R

private const val ONE_THOUSAND = 1_000
private const val ONE_MILLION = 1_000_000

/**
 * Digits are truncated, not rounded: 1950 gives "1.9", 12500 gives "12", and 1,250,000 gives
 * "1.2".
 */
private fun Int.toShortenedStringPrefix() = if (this < ONE_THOUSAND) {
    "$this"
} else if (this < ONE_MILLION) {
    val thousands = this / ONE_THOUSAND
    val hundreds = (this % ONE_THOUSAND) / 100

    // A zero tenths digit is dropped, so 1050 gives "1", not "1.0".
    if (hundreds != 0 && thousands < 10) {
        "$thousands.$hundreds"
    } else {
        "$thousands"
    }
} else {
    val millions = this / ONE_MILLION
    val hundredThousands = (this % ONE_MILLION) / 100_000

    if (hundredThousands != 0 && millions < 10) {
        "$millions.$hundredThousands"
    } else {
        "$millions"
    }
}

fun Int.toShortenedString(
    resources: Resources,
    @PluralsRes pluralsRes: Int? = null,
    @StringRes
    thousandStringRes: Int = R.string.k_suffix,
    @StringRes millionStringRes: Int = R.string.m_suffix,
): String {
    val prefix = toShortenedStringPrefix()

    return if (this < ONE_THOUSAND) {
        val string = if (pluralsRes != null) {
            // Below one thousand, pluralsRes is read with getString and one format argument.
            // Without it, the bare number is returned.
            resources.getString(pluralsRes, prefix)
        } else {
            null
        }
        string ?: prefix
    } else if (this < ONE_MILLION) {
        resources.getString(thousandStringRes, prefix)
    } else {
        resources.getString(millionStringRes, prefix)
    }
}

@Composable
fun Int.toShortenedString(): String {
    return toShortenedString(LocalContext.current.resources)
}

fun Int.toShortenedViews(resources: Resources): String {
    // Below a thousand, the plural form is chosen by the count itself, so the pluralsRes branch of
    // toShortenedString is not reached from here.
    return if (this < ONE_THOUSAND) {
        resources.getQuantityString(R.plurals.views, this, this)
    } else {
        toShortenedString(
            resources,
            R.plurals.views,
            R.string.thousands_views,
            R.string.millions_views,
        )
    }
}

@Composable
fun Int.toShortenedViews(): String {
    return toShortenedViews(LocalContext.current.resources)
}
