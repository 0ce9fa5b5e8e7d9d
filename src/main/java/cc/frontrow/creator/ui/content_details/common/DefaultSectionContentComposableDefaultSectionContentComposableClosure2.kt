/*
 * Handles every DetailsAction by doing nothing and returning Unit.
 */
package cc.frontrow.creator.ui.content_details.common

internal object DefaultSectionContentComposableDefaultSectionContentComposableClosure2 : (DetailsAction) -> Unit {
    override fun invoke(it: DetailsAction) = Unit
}
