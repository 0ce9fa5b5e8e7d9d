package cc.frontrow.creator.ui.player.components.content.locked

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs the delayed locked livestream preview when its restart scope is invalidated.
internal class LockedContentStateLockedContentStatePreviewLivestreamDelayedLockedClosure(private val changed: Int) :
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // Setting bit 1 forces a full recomposition of this preview whenever the restart scope
        // runs it again.
        LockedContentStatePreviewLivestreamDelayedLocked(composer, updateChangedFlags(this.changed or 1))
    }
}
