/*
 * Singleton factory that returns a new MutableState holding null on every invoke. Callers that
 * need one instance across recompositions must keep it themselves, for example by passing this as
 * a remember initializer.
 */
package cc.frontrow.creator.ui.player.livestream

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import cc.frontrow.creator.ui_components.composable.download.DownloadProgressComposableState

/**
 * Creates the initial, empty state for the download progress composable.
 */
internal object LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableDownloadComposableStateClosure2 :
    () -> MutableState<DownloadProgressComposableState?> {
    override fun invoke(): MutableState<DownloadProgressComposableState?> = mutableStateOf(null)
}
