package cc.frontrow.creator.ui.player.components.content.locked

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs the delayed livestream preview when its restart scope is invalidated.
internal class LockedContentStateLockedContentStatePreviewLivestreamDelayedClosure(private val changed: Int) :
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // OR-ing 1 into the captured flags makes the replayed preview recompose instead of
        // skipping.
        LockedContentStatePreviewLivestreamDelayed(composer, updateChangedFlags(this.changed or 1))
    }
}
