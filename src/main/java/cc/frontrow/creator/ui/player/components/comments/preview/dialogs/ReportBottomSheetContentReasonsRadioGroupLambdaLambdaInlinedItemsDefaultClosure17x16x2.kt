/*
 * Maps a list index to the key of the ReportReason at that index, so an index outside the list
 * throws IndexOutOfBoundsException.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import app.comments.ReportReason

@Suppress("LambdaLastParam")
class ReportBottomSheetContentReasonsRadioGroupLambdaLambdaInlinedItemsDefaultClosure17x16x2(
    private val key: (key: ReportReason) -> Any,
    private val items: List<ReportReason>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
