package cc.frontrow.creator.ui.common.bottomsheet

import content.ContentItem

/**
 * A null containerId is passed through unchanged to buildContentSheet.
 */
data class MoreOptionsDialogData(
    val item: ContentItem,
    val containerId: String?
)
