package cc.frontrow.creator.ui.admin.shorteditor

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope

/**
 * Callbacks and animation scopes the short video editor screen needs; goBack hands the editor's
 * results back, and both scopes drive its shared-element transitions.
 */
internal data class ShortVideoEditorScreenParams(
    val goBack: (goBackData: ShortVideoEditorScreenParamsResults) -> Unit,
    val onPlayVideo: (url: String) -> Unit,
    val onAddTag: (initialValue: String) -> Unit,
    val sharedTransitionScope: SharedTransitionScope,
    val animatedVisibilityScope: AnimatedVisibilityScope,
)
