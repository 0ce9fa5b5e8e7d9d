/*
 * A callback that takes a content id and a ContentType and does nothing with either.
 */
package cc.frontrow.creator.ui.content_details

import cc.frontrow.creator.data.model.page.ContentType

internal object ContentDetailsScreenContentContentDetailsScreenContentClosure2 : Function2<String, ContentType, Unit> {
    override fun invoke(contentId: String, contentType: ContentType) {
    }
}
