/*
 * Draws the body of the reported-comment bottom sheet as a padded column that holds the
 * community-rules text, a dismiss button and a trailing spacer. Tapping a rules link forwards the
 * URL to onClickCommunityRules and then calls onDismiss, so the sheet closes after the link is
 * handed off. The "got it" button calls onDismiss alone.
 */
package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import c9.borderColor
import cc.frontrow.creator.ui_components.composable.defaultPadding
import cc.frontrow.creator.ui_components.theme.Spacing
import net.comeandsee.thechosen.R

internal class ReportedCommentBottomSheetReportedCommentBottomSheetClosure3(
    private val onClickCommunityRules: (url: String) -> Unit,
    private val onDismiss: () -> Unit,
    // change flags of the enclosing composable
    private val dirty: Int,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.defaultPadding(),
            verticalArrangement = Arrangement.spacedBy(Spacing.current.padding),
        ) {
            // Keyed on both callbacks, so the wrapper is rebuilt only when one of them changes and
            // otherwise keeps the same instance across recompositions.
            val rememberOnClickCommunityRules = remember(onClickCommunityRules, onDismiss) {
                { url: String ->
                    onClickCommunityRules(url)
                    // Runs after the URL has been handed off, so the sheet closes only once the
                    // link callback has returned.
                    onDismiss()
                }
            }
            CommunityRulesText(
                Modifier.defaultPadding(),
                R.string.comment_flagges_guidelines_info,
                rememberOnClickCommunityRules,
            )
            OutlinedButton(
                onClick = onDismiss,
                modifier = Modifier.defaultPadding().fillMaxWidth(),
                shape = MaterialTheme.shapes.medium,
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.borderColor),
            ) {
                Text(text = stringResource(R.string.got_it))
            }
            // Together with the arranged gap above it, this leaves twice Spacing.current.padding
            // below the button, e.g. 32dp when padding is 16dp.
            Spacer(Modifier.height(Spacing.current.padding))
        }
    }
}
