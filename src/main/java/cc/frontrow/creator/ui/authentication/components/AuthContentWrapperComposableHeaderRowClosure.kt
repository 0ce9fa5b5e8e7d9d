/*
 * Stateless singleton implementing () -> Unit; calling it has no effect.
 */
package cc.frontrow.creator.ui.authentication.components

// No-op default callback.
internal object AuthContentWrapperComposableHeaderRowClosure : () -> Unit {
    override fun invoke() {}
}
