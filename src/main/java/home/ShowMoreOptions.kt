/*
 * Home event carrying the more-options dialog data, printed as ShowMoreOptionsDialog.
 */
package home

import cc.frontrow.creator.ui.common.bottomsheet.MoreOptionsDialogData

data class ShowMoreOptions(
    val data: MoreOptionsDialogData
) : HomeEvent() {
    override fun toString(): String = "ShowMoreOptionsDialog(data=$data)"
}
