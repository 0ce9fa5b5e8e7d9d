/*
 * A second do-nothing callback with the same empty invoke.
 */
package cc.frontrow.creator.ui.player.components.content

internal object LockedContentStateLockedContentStateClosure2 : () -> Unit {
    override fun invoke() {}
}
