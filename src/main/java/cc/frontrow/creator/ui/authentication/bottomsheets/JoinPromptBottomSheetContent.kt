/*
 * Draws the join prompt's body as a column-scoped composable object. Only when the view model
 * holds channel info does it render the titled media entry, built from the player manager's media
 * source and the view model's id, followed by a large spacer.
 */
package cc.frontrow.creator.ui.authentication.bottomsheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.work.t
import cc.frontrow.creator.ui.authentication.MediaPlayerViewModel
import theme.LocalSpacing

internal class JoinPromptBottomSheetContent(
    private val viewModel: MediaPlayerViewModel,
    private val title: String?,
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(p1: ColumnScope) {
        // This is the only check; without channel info the column gets neither the media entry nor
        // the spacer.
        if (viewModel.channelInfo != null) {
            t.b(
                title = title.toString(),
                mediaSource = viewModel.mediaPlayerManager.getMediaSource(),
                id = viewModel.id.toString(),
                onEvent = remember(viewModel) {
                    // Remembered per view model, so the event handler keeps one instance across
                    // recompositions and is rebuilt only when a different view model arrives.
                    JoinPromptBottomSheetJoinPromptBottomSheetClosure6x5x1x1x1(viewModel.mediaPlayerManager)
                },
            )
            Spacer(Modifier.height(LocalSpacing.current.large))
        }
    }
}
