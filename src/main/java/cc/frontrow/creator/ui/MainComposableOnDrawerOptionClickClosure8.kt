/*
 * A singleton no-argument callback whose invocation does nothing at all.
 */
package cc.frontrow.creator.ui

internal object MainComposableOnDrawerOptionClickClosure8 : () -> Unit {
    override fun invoke() {}
}
