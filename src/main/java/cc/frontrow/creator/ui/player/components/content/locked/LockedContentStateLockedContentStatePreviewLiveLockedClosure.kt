package cc.frontrow.creator.ui.player.components.content.locked

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs the live locked preview when its restart scope is invalidated.
internal class LockedContentStateLockedContentStatePreviewLiveLockedClosure(private val changed: Int) :
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // Forcing bit 1 keeps this preview from being skipped when its restart scope replays it.
        LockedContentStatePreviewLiveLocked(composer, updateChangedFlags(this.changed or 1))
    }
}
