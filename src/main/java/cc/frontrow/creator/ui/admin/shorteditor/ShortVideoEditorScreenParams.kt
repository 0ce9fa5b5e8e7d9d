/*
 * Holds the go-back, play-video and add-tag callbacks together with the shared-transition and
 * animated-visibility scopes as one immutable value.
 */
package cc.frontrow.creator.ui.admin.shorteditor

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope

/**
 * Opt-in is needed because the shared transition scope types are experimental.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
data class ShortVideoEditorScreenParams(
    val goBack: (goBackData: ShortVideoEditorScreenResult) -> Unit,
    val onPlayVideo: (url: String) -> Unit,
    val onAddTag: (initialValue: List<String>) -> Unit,
    val sharedTransitionScope: SharedTransitionScope,
    val animatedVisibilityScope: AnimatedVisibilityScope,
)
