/*
 * A single shared callback that does nothing when invoked.
 */
package cc.frontrow.creator.ui.player.components.content.locked

internal object LockedContentStateLockedContentStateClosure2 : Function0<Unit> {
    override fun invoke() {
        // Do nothing
    }
}
