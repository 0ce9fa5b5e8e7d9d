/*
 * A shared no-op callback for any parameterless () -> Unit handler.
 */
package cc.frontrow.creator.ui.content_details

internal object ContentDetailsScreenContentDetailsScreenClosure : () -> Unit {
    override fun invoke() {}
}
