/*
 * A shared object whose invoke does nothing and returns Unit.
 */
package cc.frontrow.creator.ui.player.components.content.locked

internal object LockedContentStateLockedContentStateClosure4 : Function0<Unit> {
    override fun invoke() {
        // Do nothing
    }
}
