/*
 * Shows the download state icon as animated content and clears the shared visible flag once a
 * state-dependent delay has passed.
 */
package cc.frontrow.creator.components.composable.download

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

class DownloadProgressAnimatedContent(
    @JvmField val state: DownloadProgressComposableState?,
    @JvmField val key: String,
    @JvmField val onPrimaryClick: () -> Unit,
    @JvmField val onSecondaryClick: () -> Unit,
    @JvmField val visible: MutableState<Boolean>
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        // Changing either state or key cancels the running timer and starts a new one, so each
        // change gets its full delay.
        LaunchedEffect(
            key1 = state,
            key2 = key
        ) {
            hideVisibilityAfterDelay(state, visible)
        }
        DownloadStateIcon(
            modifier = null,
            state = state,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick,
        )
    }
}
