/*
 * Draws the selected membership plan's section in an animated visibility scope. It shows a heading
 * from the plan's title, a full-width primary button and trailing space, stacked in a padded,
 * centered column. The title and the button label are both read from selectedPlanDelegate, so
 * changing the chosen plan redraws them. The button's click handler is built from the tracker,
 * both navigation callbacks and both plan states.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.list

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import cc.frontrow.creator.tools.ClickTracker
import cc.frontrow.creator.ui_components.composable.screenPadding
import cc.frontrow.creator.ui_components.design_system.button.FrontrowButton
import cc.frontrow.creator.ui_components.design_system.button.FrontrowRegularButtonStyle
import cc.frontrow.creator.ui_components.design_system.theme.LocalColors
import cc.frontrow.creator.ui_components.design_system.theme.LocalDimens
import cc.frontrow.creator.ui_components.design_system.theme.LocalTypography
import models.MembershipItem

/**
 * Only references are held here. The two MutableState holders are owned by the caller and are
 * shared with the click handler built below.
 */
internal class MembershipsOptionsScreenMembershipOptionsScreenClosure3x5(
  private val selectedPlanDelegate: MutableState<MembershipItem?>,
  private val tracker: ClickTracker,
  private val onClose: () -> Unit,
  private val onNavigateToChangeMembership: (
    subscriptionId: String,
    newPriceId: String,
  ) -> Unit,
  private val periodMembershipDelegate: MutableState<MembershipItem?>
) : @Composable AnimatedVisibilityScope.() -> Unit {
  @Composable
  override fun invoke(scope: AnimatedVisibilityScope) {
    Column(
        modifier = Modifier.screenPadding(),
        horizontalAlignment = Alignment.CenterHorizontally) {
          val selectedPlan: MembershipItem? = selectedPlanDelegate.value
          val selectedPlanTitle: String? = selectedPlan?.title()
          // A null plan or a null title skips the heading entirely. When it is shown, it is capped
          // at two lines, and font padding is turned off so the gap above comes only from
          // titlePadding.
          if (selectedPlanTitle != null) {
            Text(
                text = selectedPlanTitle,
                modifier = Modifier.padding(top = LocalDimens.current.titlePadding),
                color = LocalColors.current.textColors.primary,
                maxLines = 2,
                style = LocalTypography.current.heading.small.copy(
                    platformStyle = PlatformTextStyle(includeFontPadding = false)))
          }
          val selectedPlanValue: MembershipItem? = selectedPlanDelegate.value
          val selectedPlanButtonText: String? = selectedPlanValue?.buttonText()
          // The button is drawn even when no plan is selected. Its handler gets the state holders
          // themselves rather than their current values.
          FrontrowButton(
              modifier = Modifier.fillMaxWidth().padding(top = LocalDimens.current.sectionSpacing),
              text = selectedPlanButtonText.toString(),
              style = FrontrowRegularButtonStyle.Primary,
              onClick = MembershipsOptionsScreenMembershipOptionsScreenClosure3x5x1x2(
                  tracker,
                  onClose,
                  onNavigateToChangeMembership,
                  selectedPlanDelegate,
                  periodMembershipDelegate))
          // This adds one sectionSpacing below the button, the same gap as above it.
          Spacer(modifier = Modifier.height(LocalDimens.current.sectionSpacing))
        }
  }
}
