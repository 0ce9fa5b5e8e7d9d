/*
 * Singleton no-op callback; calling it has no effect and returns Unit.
 */
package cc.frontrow.creator.ui.player.components.content.locked

internal object LockedContentStateComposableLockedContentStateComposableClosure : () -> Unit {
    override fun invoke() {
        return
    }
}
