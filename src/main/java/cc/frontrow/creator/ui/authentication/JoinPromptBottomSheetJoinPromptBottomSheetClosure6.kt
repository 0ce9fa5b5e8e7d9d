/*
 * Draws the join prompt as an AuthenticationModalBottomSheet from values captured at construction.
 * Each invocation reads the click tracker, wraps the four caller callbacks with tracking, and
 * turns an optional Review into a BottomSheetReview. It also builds a content slot tied to the
 * view model's current media, then remaps the enclosing dirty flags for the sheet call.
 */
package cc.frontrow.creator.ui.authentication

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.n0_2
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.tools.ClickTracker
import cc.frontrow.creator.tools.ScreenEventTracker
import cc.frontrow.creator.ui.onboarding.components.CommentComponent
import cc.frontrow.creator.ui.player.common.handleSettingAction
import cc.frontrow.creator.ui_components.composable.bottom_sheet.AuthenticationModalBottomSheet
import cc.frontrow.creator.ui_components.composable.bottom_sheet.AuthenticationModalVariant
import cc.frontrow.creator.ui_components.composable.bottom_sheet.BottomSheetAction
import cc.frontrow.creator.ui_components.composable.bottom_sheet.BottomSheetReview
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import kotlinx.coroutines.CoroutineScope
import player.PlayerControlsOverlayAvailableFeatures
import reviews.Review

internal class JoinPromptBottomSheetJoinPromptBottomSheetClosure6(
   private val modifier: Modifier,
   private val variant: AuthenticationModalVariant,
   private val title: String?,
   private val description: String?,
   private val label: String?,
   private val review: Review?,
   private val bottomSheetAction: BottomSheetAction,
   private val bottomSheetState: SheetState,
   private val coroutineScope: CoroutineScope,
   private val dirty: Int,
   private val onBottomSheetDismissed: () -> Unit,
   private val onLoginAction: () -> Unit,
   private val onSignupAction: () -> Unit,
   private val onClickMembershipOptions: () -> Unit,
   private val viewModel: JoinPromptViewModel
) : (Composer, Int) -> Unit {

   override fun invoke(composer: Composer, changed: Int) {
      // When the masked changed bits equal 2, no input is reported as changed; if the composer is
      // also skipping, the group is kept as it was and nothing below runs.
      if ((changed and 0xb) == 2) {
         if (composer.skipping) {
            composer.skipToGroupEnd()
            return
         }
      }

      // The tracker is read from a composition local, so the wrappers below log to whatever
      // tracker the composition supplies.
      val clickTracker = composer.consume(ScreenEventTracker.LocalClickTracker) as ClickTracker
      // A null review yields a null sheet review; otherwise its author, text and rating are copied
      // over.
      val bottomSheetReview = if (review != null) BottomSheetReview(review.author, review.text, review.rating) else null

      // Each action is reported to the click tracker before the caller's callback runs.
      val onBottomSheetDismissed: () -> Unit = {
         clickTracker.track(ButtonName.CLOSE)
         this.onBottomSheetDismissed()
      }
      val onLoginAction: () -> Unit = {
         clickTracker.track(ButtonName.TO_SIGN_IN)
         this.onLoginAction()
      }
      val onSignupAction: () -> Unit = {
         clickTracker.track(ButtonName.TO_SIGN_UP)
         this.onSignupAction()
      }
      val onClickMembershipOptions: () -> Unit = {
         clickTracker.track(ButtonName.TO_AVAILABLE_PLANS)
         this.onClickMembershipOptions()
      }

      val contentSlot = com.google.android.gms.internal.cast.p_2.n(composer, -971550845,
         contentSlot@{ _: ColumnScope, slotComposer: Composer, slotChanged: Int ->
            if ((slotChanged and 0x51) == 16) {
               if (slotComposer.skipping) {
                  slotComposer.skipToGroupEnd()
                  return@contentSlot
               }
            }
            // With no current media the slot emits nothing; otherwise a CommentComponent shows the
            // view model's player and thumbnail URL with MINIMAL overlay features, and sends
            // settings actions to handleSettingAction.
            if (viewModel.currentMedia != null) {
               CommentComponent(null, title.toString(), viewModel.playerController.getPlayer(),
                  viewModel.thumbnailUrl.toString(), false, false, PlayerControlsOverlayAvailableFeatures.MINIMAL,
                  viewModel::handleSettingAction, slotComposer, 1572864, 49)
               // After the comment, this call gets a modifier sized by the theme's spacingMedium.
               androidx.compose.foundation.layout.a_2.d(slotComposer,
                  n0_2.o(Modifier, (slotComposer.consume(ThemeLocals.LocalDimens) as ThemeDimens).spacingMedium))
            }
         })

      // Shifting by 12 moves dirty bits 0x1c00 and 0xe000 to 0x1c00000 and 0xe000000, the ranges
      // masked below.
      val shiftedDirty = dirty shl 12
      // The flags keep dirty's bits 0xe in place and set 0x40000000. The tracked wrappers, not the
      // raw callbacks, are passed here.
      AuthenticationModalBottomSheet(modifier, variant, title, description, label, bottomSheetReview,
         onBottomSheetDismissed, bottomSheetAction, bottomSheetState, coroutineScope, onLoginAction, onSignupAction,
         onClickMembershipOptions, contentSlot, composer,
         (dirty and 0xe) or 0x40000000 or (shiftedDirty and 0x1c00000) or (shiftedDirty and 0xe000000), 3072, 0)
   }
}
