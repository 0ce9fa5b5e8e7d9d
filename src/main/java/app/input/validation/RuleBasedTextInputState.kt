/*
 * Text field state whose filtering in setValue and checks in validate both switch on mode. E-mail
 * text is trimmed and must match the platform e-mail pattern. Birthday text is cut to eight digits
 * and must parse as a date that is not in the future. User names must be non-blank and at most 60
 * characters, and the default mode accepts anything. validate shows a message through showError
 * before it returns false.
 */
package app.input.validation

import android.content.Context
import android.util.Patterns
import androidx.compose.ui.text.AnnotatedString
import cc.frontrow.creator.R
import cc.frontrow.creator.components.designsystem.input.state.TextInputType
import datetime.DateFormatPatterns
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Text input state whose validation and input filtering depend on [mode]:
 * 0 birthday, 1 default, 2 e-mail, anything else user name.
 */
class RuleBasedTextInputState(
    value: String,
    focused: Boolean,
    label: AnnotatedString?,
    valid: Boolean,
    hint: AnnotatedString?,
    visible: Boolean,
    enabled: Boolean,
    inputType: TextInputType,
    val mode: Int,
) : TextInputState(
    focusChanged = focused,
    hint = label,
    touched = valid,
    error = hint,
    value = value,
    enabled = enabled,
    visible = visible,
    inputType = inputType,
) {

    override fun validate(context: Context): Boolean {
        val message: Int? = when (mode) {
            1 -> null

            2 -> {
                if (value.isBlank()) R.string.player_email_required
                else if (!Patterns.EMAIL_ADDRESS.matcher(value).matches()) R.string.player_email_invalid
                else null
            }

            0 -> {
                // The date pattern comes from the default locale on each call, so the same text
                // can pass or fail after a locale change.
                val locale = Locale.getDefault()
                val dateFormat = DateFormatPatterns.datePattern(locale)
                when {
                    value.isBlank() -> {
                        R.string.player_birthday_required
                    }

                    else -> {
                        try {
                            val parsedDate = SimpleDateFormat(dateFormat, locale).apply {
                                // Strict parsing rejects out-of-range fields, such as a 13th
                                // month, instead of rolling them over.
                                isLenient = false
                            }.parse(value)

                            val currentTime = Calendar.getInstance().time
                            when {
                                parsedDate == null -> R.string.player_birthday_invalid_field
                                parsedDate.after(currentTime) -> R.string.player_future_date

                                else -> null
                            }
                        } catch (e: Exception) {
                            // Any failure while building the formatter or parsing ends here as an
                            // invalid field.
                            R.string.player_birthday_invalid_field
                        }
                    }
                }
            }

            else -> {
                if (value.isBlank()) R.string.player_user_name_required
                else if (value.length > 60) {
                    // This message takes the limit as a format argument, so it is shown here and
                    // returns early instead of going through the shared message path below.
                    showError(context.getString(R.string.player_user_name_maximum_chars, 60))
                    return false
                }
                else null
            }
        }
        return if (message != null) {
            showError(context.getString(message))
            false
        } else {
            true
        }
    }

    override fun setValue(newValue: String) {
        super.setValue(
            when (mode) {
                2 -> {
                    newValue.trim()
                }

                // Every non-digit is dropped before the cut, so "12/05/1990" becomes "12051990"
                // and the stored birthday never holds separators.
                0 -> {
                    val digitsOnly = newValue
                        .filter { it.isDigit() }
                    digitsOnly.take(8)
                }

                else -> {
                    newValue
                }
            },
        )
    }
}
