/*
 * Lifecycle observer that copies each event it receives into a Compose state, so readers see only
 * the latest event; earlier events are overwritten, not kept.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class MediaPlayerWithControlsMediaPlayerWithControlsObserverClosure18x1(
    private val lifecycleState: MutableState<Lifecycle.Event>
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        lifecycleState.value = event
    }
}
