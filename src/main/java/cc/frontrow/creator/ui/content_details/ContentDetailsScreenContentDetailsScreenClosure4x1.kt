/*
 * Forwards a parameterless click straight to the captured onBackClick callback.
 */
package cc.frontrow.creator.ui.content_details

internal class ContentDetailsScreenContentDetailsScreenClosure4x1(
    private val onBackClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onBackClick.invoke()
    }
}
