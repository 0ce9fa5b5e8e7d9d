/*
 * A no-argument callback that does nothing when invoked.
 */
package cc.frontrow.creator.ui.content_details

internal object ContentDetailsScreenContentContentDetailsScreenContentClosure3 : Function0<Unit> {
    override fun invoke() {
    }
}
