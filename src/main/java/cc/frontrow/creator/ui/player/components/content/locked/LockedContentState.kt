package cc.frontrow.creator.ui.player.components.content.locked

import androidx.compose.runtime.internal.ComposableLambda

/**
 * Represents the UI state of a locked content widget in the player.
 *
 * @param title The title text to display.
 * @param subtitle The subtitle text to display.
 * @param isDelayed Indicates whether the content is delayed rather than fully locked.
 * @param buttons Composable UI to display buttons related to the locked state.
 */
data class LockedContentState(
    val title: String,
    val subtitle: String,
    val isDelayed: Boolean,
    val buttons: ComposableLambda
)
