/*
 * Composable lazy-list item content that shows only an indeterminate CircularProgressIndicator;
 * the LazyItemScope receiver is never used.
 */
package cc.frontrow.creator.ui.player.components.comments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

internal object ComposableSingletonsPaginatedExpandedCommentsSectionKtLambda1Closure : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun `invoke`(item: LazyItemScope) {
        CircularProgressIndicator()
    }
}
