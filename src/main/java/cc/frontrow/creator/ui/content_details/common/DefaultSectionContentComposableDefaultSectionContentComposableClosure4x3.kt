/*
 * Turns an id and ContentType pair into a SectionItem action and passes it to onAction, for
 * example ("a1", type) becomes SectionItem("a1", type).
 */
package cc.frontrow.creator.ui.content_details.common

import cc.frontrow.creator.data.model.page.ContentType

internal class DefaultSectionContentComposableDefaultSectionContentComposableClosure4x3(private val onAction: (DetailsAction) -> Unit) : (String, ContentType) -> Unit {
    override fun invoke(id: String, contentType: ContentType) = onAction(SectionItem(id, contentType))
}
