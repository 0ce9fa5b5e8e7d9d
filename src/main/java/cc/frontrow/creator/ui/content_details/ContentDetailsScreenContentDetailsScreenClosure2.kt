/*
 * A shared no-op handler that accepts any ContentDetailsEvent and discards it.
 */
package cc.frontrow.creator.ui.content_details

import product.ContentDetailsEvent

internal object ContentDetailsScreenContentDetailsScreenClosure2 : (ContentDetailsEvent) -> Unit {
    override fun invoke(event: ContentDetailsEvent) {
        // no-op
    }
}
