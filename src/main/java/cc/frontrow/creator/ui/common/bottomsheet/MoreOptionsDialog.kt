package cc.frontrow.creator.ui.common.bottomsheet

import androidx.compose.runtime.Composable
import cc.frontrow.creator.managers.menu.admin.AdminMenuActionUIHandlerComposable
import cc.frontrow.creator.managers.menu.admin.AdminMenuManager
import cc.frontrow.creator.managers.menu.download.DownloadMenu
import com.google.firebase.b_2
import share.ShareItemManager

@Composable
fun MoreOptionsDialog(
    data: MoreOptionsDialogData?,
    onAction: (Any) -> Unit,
    downloadCallback: DownloadMenu,
    shareItemManager: ShareItemManager,
    adminMenuManager: AdminMenuManager?,
    onDismissRequest: () -> Unit
) {
    // The admin handler is composed even when there is no data, so admin actions keep being
    // handled while no sheet is shown.
    if (adminMenuManager != null) {
        AdminMenuActionUIHandlerComposable(adminMenuManager, onAction)
    }

    if (data != null) {
        val model = buildContentSheet(
            data.item,
            data.containerId,
            downloadCallback,
            shareItemManager,
            adminMenuManager
        )
        // When the sheet has no entries it is dismissed at once instead of showing an empty sheet.
        if (model.items.isEmpty()) {
            onDismissRequest()
            return
        }
        b_2.c(model, null) { onDismissRequest() }
    }
}
