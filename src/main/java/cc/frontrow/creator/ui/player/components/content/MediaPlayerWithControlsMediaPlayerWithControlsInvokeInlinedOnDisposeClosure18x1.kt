/*
 * Effect cleanup that removes the given observer from the owner's lifecycle on dispose, so the
 * observer stops receiving lifecycle events once the effect is disposed.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class MediaPlayerWithControlsMediaPlayerWithControlsInvokeInlinedOnDisposeClosure18x1(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
