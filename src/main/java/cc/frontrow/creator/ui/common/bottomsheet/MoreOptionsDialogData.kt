package cc.frontrow.creator.ui.common.bottomsheet

import cc.frontrow.creator.data.model.page.PageItemContent

/**
 * The item whose more-options menu is open and the container it was opened from (may be null).
 */
data class MoreOptionsDialogData(
    val item: PageItemContent,
    val containerId: String?
)
