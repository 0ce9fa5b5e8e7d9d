/*
 * Runs as a suspend block and hands each event from ChangePlanViewModel.events to a
 * DownloadMenuAction built with the alert host state and the generic error alert. The scope
 * argument it receives is never read. Because collect suspends, the block does not return while
 * the flow is still emitting.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.common

import cc.frontrow.creator.managers.item_menu.download.DownloadMenuAction
import cc.frontrow.creator.ui_components.design_system.alert.AlertHostState
import cc.frontrow.creator.ui_components.design_system.alert.GenericErrorAlert

import kotlinx.coroutines.CoroutineScope

internal class ChangePlanScreenChangePlanScreenClosure4(
    private val viewmodel: ChangePlanViewModel,
    private val alertHostState: AlertHostState,
    private val genericErrorAlert: GenericErrorAlert
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collects the view model's events until the scope is cancelled
        viewmodel.events.collect(DownloadMenuAction(3, alertHostState, genericErrorAlert))
    }
}
