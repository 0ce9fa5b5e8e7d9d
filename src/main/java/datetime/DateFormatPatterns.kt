/*
 * Derives a digits-only input pattern from a locale's short date pattern and parses input typed in
 * it. For example, "dd.MM.yy" filters to d, M, y and becomes "ddMMyyyy". formatDate with that
 * pattern turns "31122024" into "2024-12-31".
 */
package datetime

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date patterns for the birthday input, whose value holds digits only (at most 8).
 */
object DateFormatPatterns {

    /**
     * The locale's day, month and year order with no separators: "MMddyyyy" for the US,
     * "ddMMyyyy" for most of Europe.
     */
    fun datePattern(locale: Locale): String {
        val localized = (DateFormat.getDateInstance(DateFormat.SHORT, locale) as? SimpleDateFormat)?.toPattern() ?: ""
        val order = localized.filter { it == 'd' || it == 'M' || it == 'y' }.toList().distinct()
        // A format that is not a SimpleDateFormat, or one with fewer than three distinct letters,
        // falls back to month first.
        if (order.size != 3) return "MMddyyyy"
        return order.joinToString("") { if (it == 'y') "yyyy" else "$it$it" }
    }
}

/**
 * Reads a date typed as digits in [pattern] (see [DateFormatPatterns.datePattern]) and writes it as
 * an ISO date, "yyyy-MM-dd", the form the API takes. Throws if the text is no such date.
 */
fun String.formatDate(pattern: String): String {
    // Parsing is not lenient, so month 13 or day 32 throws instead of rolling over.
    val input = SimpleDateFormat(pattern, Locale.ROOT).apply { isLenient = false }
    return SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(input.parse(this)!!)
}
