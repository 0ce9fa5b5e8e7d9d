/*
 * Applies the key function to the option at a lazy-list index; an index past the end of the list
 * throws.
 */
package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

import x5.ReportOption

internal class ReportBottomSheetContentReasonsRadioGroupInvokeInlinedItemsDefaultClosure1x2(
    private val key: Function1<ReportOption, Any?>,
    private val items: List<ReportOption>
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = key(items[index])
}
