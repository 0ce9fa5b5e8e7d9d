/*
 * Re-invokes JoinPromptBottomSheet with the arguments captured from an earlier call, so that call
 * can be run again later. The changedFlags passed in are ignored; only the stored changed and
 * default values are used.
 */
package cc.frontrow.creator.ui.authentication

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.composable.bottom_sheet.AuthenticationModalVariant
import cc.frontrow.creator.ui_components.composable.bottom_sheet.BottomSheetAction
import kotlinx.coroutines.CoroutineScope

internal class JoinPromptBottomSheetJoinPromptBottomSheetClosure7(
   private val modifier: Modifier,
   private val modalVariant: AuthenticationModalVariant,
   private val onBottomSheetDismissed: () -> Unit,
   private val bottomSheetAction: BottomSheetAction,
   private val bottomSheetState: SheetState,
   private val coroutineScope: CoroutineScope,
   private val onLoginAction: () -> Unit,
   private val onSignupAction: () -> Unit,
   private val onClickMembershipOptions: () -> Unit,
   private val changed: Int,
   private val default: Int
) : (Composer, Int) -> Unit {

   override fun invoke(composer: Composer, changedFlags: Int) {
      // The stored changed value gets its lowest bit set before updateChangedFlags adjusts it,
      // while default is passed through unchanged.
      JoinPromptBottomSheet(modifier, modalVariant, onBottomSheetDismissed, bottomSheetAction, bottomSheetState,
         coroutineScope, onLoginAction, onSignupAction, onClickMembershipOptions, composer,
         updateChangedFlags(changed or 1), default)
   }
}
