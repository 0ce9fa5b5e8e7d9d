/*
 * A no-op callback object; calling it has no effect at all.
 */
package cc.frontrow.creator.ui.player.components.content.locked

internal object LockedContentStateLockedContentStateClosure3 : Function0<Unit> {
    override fun invoke() {
        // Do nothing
    }
}
