/*
 * Accepts a Boolean, ignores it and returns Unit: a no-op callback.
 */
package cc.frontrow.creator.ui

internal object MainComposableMainComposableClosure3 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
