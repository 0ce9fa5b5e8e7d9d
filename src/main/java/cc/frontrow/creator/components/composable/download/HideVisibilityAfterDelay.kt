/*
 * Hides the indicator after waiting, by setting visible to false.
 */
package cc.frontrow.creator.components.composable.download

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun hideVisibilityAfterDelay(
    state: DownloadProgressComposableState?,
    visible: MutableState<Boolean>
) {
    // DOWNLOADING waits 3 s; every other state, null included, waits 5 s.
    delay(if (state == DownloadProgressComposableState.DOWNLOADING) 3000L else 5000L)
    visible.value = false
}
