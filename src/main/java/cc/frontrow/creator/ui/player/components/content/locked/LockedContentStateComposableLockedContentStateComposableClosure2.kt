/*
 * Stateless singleton lambda whose invocation does nothing at all.
 */
package cc.frontrow.creator.ui.player.components.content.locked

internal object LockedContentStateComposableLockedContentStateComposableClosure2 : () -> Unit {
    override fun invoke() {
        return
    }
}
