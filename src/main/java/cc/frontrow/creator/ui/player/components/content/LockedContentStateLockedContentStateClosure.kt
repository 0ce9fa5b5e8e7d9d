/*
 * A no-argument callback; calling it does nothing and returns Unit.
 */
package cc.frontrow.creator.ui.player.components.content

internal object LockedContentStateLockedContentStateClosure : () -> Unit {
    override fun invoke() {}
}
