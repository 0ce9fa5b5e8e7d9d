/*
 * Provides a shared callback whose invoke does nothing when called.
 */
package cc.frontrow.creator.ui.player.shorts.components

internal object ShortUIShortUIClosure : () -> Unit {
    override fun invoke() {}
}
