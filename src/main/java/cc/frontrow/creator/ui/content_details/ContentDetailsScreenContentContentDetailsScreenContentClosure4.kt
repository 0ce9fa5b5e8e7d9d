/*
 * A second no-argument callback that also does nothing when invoked.
 */
package cc.frontrow.creator.ui.content_details

internal object ContentDetailsScreenContentContentDetailsScreenContentClosure4 : Function0<Unit> {
    override fun invoke() {
    }
}
