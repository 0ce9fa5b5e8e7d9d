/*
 * Composable singleton that lays out, inside a Column, the comments empty state built from sample
 * data, passing null as its second argument.
 */
package cc.frontrow.creator.ui.player.components.comments

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

import cc.frontrow.creator.ui.utils.sampleEmptyStateData

internal object ComposableSingletonsMediaContentCommentsSectionKtLambda1Closure : @Composable () -> Unit {
    @Composable
    override fun `invoke`() {
        Column {
            CommentsEmptyState(sampleEmptyStateData(), null)
        }
    }
}
