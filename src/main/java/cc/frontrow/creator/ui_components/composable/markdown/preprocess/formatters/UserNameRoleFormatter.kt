/*
 * Styles text that starts with a user's name and may contain a role label. The first name.length
 * characters get a color and bold weight, and the role text gets a rounded badge background. The
 * composable default factory reads colors from the Material color scheme, padding from the theme
 * spacing and the badge text size from a dimension resource, so it must run inside composition.
 */
package cc.frontrow.creator.ui_components.composable.markdown.preprocess.formatters

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.composable.markdown.preprocess.SpannableFormatter
import cc.frontrow.creator.components.util.RoundedBackgroundSpan
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.spacing

class UserNameRoleFormatter(
    private val name: String,
    private val nameForegroundColor: Int,
    private val role: String,
    private val roleBackgroundColor: Int,
    private val roleTextColor: Int,
    private val rolePadding: Dp,
    private val roleTextSize: Int
) : SpannableFormatter {

    /**
     * The spannable must be at least name.length characters long, or setSpan rejects the range.
     */
    override fun format(spannable: Spannable) {
        spannable.setSpan(
            ForegroundColorSpan(nameForegroundColor),
            0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // An empty role skips the badge. Only the first occurrence of the role text is marked, and
        // that text must be present in the spannable. For example, in "Sam Host" with role "Host",
        // indexOf gives 4 and the badge covers indexes 4 to 8.
        if (role.isNotEmpty()) {
            val roleStart = spannable.indexOf(role)
            val roleEnd = roleStart + role.length
            spannable.setSpan(
                RoundedBackgroundSpan(
                    backgroundColor = roleBackgroundColor,
                    textColor = roleTextColor,
                    horizontalPadding = rolePadding.value, cornerRadius = rolePadding.value,
                    textSize = roleTextSize.toFloat(),
                ),
                roleStart, roleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    companion object {
        @Composable
        fun default(
            role: String,
            name: String
        ): UserNameRoleFormatter {
            return UserNameRoleFormatter(
                name = name,
                role = role,
                nameForegroundColor = MaterialTheme.colorScheme.neutral50.toArgb(),
                roleBackgroundColor = MaterialTheme.colorScheme.primary.toArgb(),
                roleTextColor = MaterialTheme.colorScheme.onPrimary.toArgb(),
                rolePadding = MaterialTheme.spacing.small,
                roleTextSize = LocalContext.current
                    .resources
                    .getDimensionPixelSize(R.dimen.label_role_size)
            )
        }
    }
}
