/*
 * Runs the raw digits through libphonenumber's as-you-type formatter for the region and maps
 * cursor positions between the raw and formatted text. filter builds a table of where each typed
 * character lands in the formatted string, and both mapping directions read that table. If the
 * formatter's output holds fewer digits than were typed, the text is shown as typed with identity
 * mapping.
 */
package phoneformat

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Shows the typed digits of a phone number grouped as numbers of [regionCode] are written, e.g.
 * "(201) 555-0123" for "US"; the field's value keeps the digits only. [dialCode] is the region's
 * calling code, shown beside the field, not part of its text.
 */
data class PhoneNumberVisualTransformation(
    val regionCode: String,
    val dialCode: String,
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        // A new formatter on every call, because an as-you-type formatter keeps the digits it has
        // been fed; a reused one would append to the previous number.
        val formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(regionCode)
        var formatted = text.text
        // Each inputDigit returns the whole number formatted so far, so only the last result is
        // kept; for empty text formatted stays the empty input.
        text.text.forEach { formatted = formatter.inputDigit(it) }
        // For each count of typed characters, the position just after that many digits in the
        // formatted text.
        val afterDigits = IntArray(text.length + 1)
        // For "2015550123" shown as "(201) 555-0123", the first digit sits at index 1, so
        // afterDigits[1] = 2, and the last at index 13, so afterDigits[10] = 14; afterDigits[0]
        // stays 0.
        var digits = 0
        formatted.forEachIndexed { index, char ->
            if (char.isDigit() && digits < text.length) {
                digits++
                afterDigits[digits] = index + 1
            }
        }
        // A formatter that dropped characters leaves the text as typed.
        if (digits < text.length) return TransformedText(text, OffsetMapping.Identity)
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = afterDigits[offset.coerceIn(0, text.length)]

            // Returns the smallest digit count whose position is at or past the offset: in the
            // example above, offset 4, just before ')', gives 3. Offsets past the last digit give
            // text.length.
            override fun transformedToOriginal(offset: Int): Int =
                afterDigits.indexOfFirst { it >= offset }.takeIf { it >= 0 } ?: text.length
        }
        return TransformedText(AnnotatedString(formatted), mapping)
    }
}
