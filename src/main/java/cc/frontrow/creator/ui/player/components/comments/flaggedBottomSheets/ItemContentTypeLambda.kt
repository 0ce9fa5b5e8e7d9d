/*
 * Maps a lazy-list index to a content type by applying the given function to the report option at
 * that index.
 */
package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

import x5.ReportOption

internal class ItemContentTypeLambda(
    private val contentType: Function1<ReportOption, Any?>,
    private val items: List<ReportOption>
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = contentType(items[index])
}
