/*
 * Sets the semantics content description to a string resource pattern formatted with cast in the
 * default locale.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import java.util.Locale

class ContentDescriptionSemantics(
    private val context: Context,
    private val cast: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The pattern is fetched on each invocation rather than kept in a field.
        val pattern = context.getString(2131952667)
        val message = String.format(Locale.getDefault(), pattern, cast)
        semantics.contentDescription = message
    }
}
