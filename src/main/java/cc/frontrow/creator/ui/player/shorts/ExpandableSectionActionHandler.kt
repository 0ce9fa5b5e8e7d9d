/*
 * Turns events from a short's comments and shop sections into effects. Each ErrorEvent passed to
 * invoke picks one branch: the close branches log a button click through
 * AccountDeletionUtils.trackButtonClick and then launch a coroutine on scope that captures
 * sectionState. Product taps go to onSectionAction, and locked content either raises
 * showUpgradePrompt or dismisses, depending on the view model's comments manager.
 */
package cc.frontrow.creator.ui.player.shorts

import U3.Product
import androidx.compose.runtime.MutableState
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.ui.details.common.CloseCommentsAction
import cc.frontrow.creator.ui.details.common.CloseShopAction
import cc.frontrow.creator.ui.details.common.ErrorEvent
import cc.frontrow.creator.ui.details.common.LockedContentAction
import cc.frontrow.creator.ui.details.common.NoOpModalAction
import cc.frontrow.creator.ui.details.common.OnProductClickEvent
import cc.frontrow.creator.ui.details.common.UpgradePromptAction
import kotlinx.coroutines.internal.e_2
import kotlinx.coroutines.launch
import w7.AccountDeletionUtils
import y4.AnalyticsTracker

/** Handles the actions raised from the expandable sections (comments, shop) of a single short. */
class ExpandableSectionActionHandler(
  val onDismiss: () -> Unit,
  val tracker: AnalyticsTracker,
  val scope: e_2,
  val onSectionAction: (Product) -> Unit,
  val viewModel: SingleShortViewModel,
  val sectionState: SwipeableSectionState,
  val showUpgradePrompt: MutableState<Boolean>,
) : Function1<ErrorEvent, Unit> {
  /**
   * Each subtype maps to one effect; an event that matches none of the branches does nothing,
   * since the when has no else branch.
   */
  override fun invoke(action: ErrorEvent) {
    when (action) {
      is UpgradePromptAction -> {
        // Dismisses without logging a click, unlike the close branches and the locked-content
        // dismiss path.
        onDismiss()
      }
      is CloseCommentsAction -> {
        AccountDeletionUtils.trackButtonClick(tracker, ButtonName.COMMENTS_CLOSE)
        // The click is logged synchronously before the launch, so tracking does not wait on the
        // launched block.
        scope.launch(block = SingleShortComposableSingleShortComposableOnExpandableSectionActionClosure1x1x1(sectionState))
      }
      is CloseShopAction -> {
        AccountDeletionUtils.trackButtonClick(tracker, ButtonName.SHOP_CLOSE)
        scope.launch(block = SingleShortComposableSingleShortComposableOnExpandableSectionActionClosure1x1x2(sectionState))
      }
      is OnProductClickEvent -> {
        onSectionAction(action.product)
      }
      is LockedContentAction -> {
        // The restriction flag of the current content item decides the path. When shouldShowPrompt
        // is true, only the prompt flag is set: there is no tracking and no dismiss. Otherwise
        // TO_UPGRADE_PROMPT is logged and onDismiss runs.
        if (viewModel.commentsManager.shouldShowPrompt(viewModel.contentItem.isRestricted)) {
          showUpgradePrompt.value = true
        } else {
          AccountDeletionUtils.trackButtonClick(tracker, ButtonName.TO_UPGRADE_PROMPT)
          onDismiss()
        }
      }
      is NoOpModalAction -> {
        // Launches the third closure on sectionState without logging any click.
        scope.launch(block = SingleShortComposableSingleShortComposableOnExpandableSectionActionClosure1x1x3(sectionState))
      }
    }
  }
  }
