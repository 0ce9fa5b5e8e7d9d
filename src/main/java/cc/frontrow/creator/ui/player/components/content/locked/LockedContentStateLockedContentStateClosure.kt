/*
 * A shared callback object whose invocation does nothing and returns Unit.
 */
package cc.frontrow.creator.ui.player.components.content.locked

internal object LockedContentStateLockedContentStateClosure : Function0<Unit> {
    override fun invoke() {
        // Do nothing
    }
}
