/*
 * Content lambda that draws the captured LockedContentState through its Content method, passing a
 * zero change mask.
 */
package cc.frontrow.creator.ui.player.components.content.locked

import androidx.compose.runtime.Composer

internal class LockedContentStateComposableLockedContentStateComposableClosure5x1x2(
    private val lockedContentState: LockedContentState,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Skips when the masked bits equal 2 and the composer allows skipping; a null composer
        // throws here.
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            lockedContentState.Content(composer, 0)
        }
    }
}
